/*
 * Holds one multiple-choice question, made of an id, the question text, four option strings and
 * the correct option, and exposes each through a getter and setter pair. Values go in through
 * either constructor or the setters, with no checks on them.
 */
package soldazo.datagrass.madhyapradeshGK.xml;

public class UPGkQuestions {        
    
    /**
     * Stays 0 unless set by the id constructor or setID.
     */
    int _id;
    String _question;
    String _optionone;
    String _optiontwo;
    String _optionthree;
    String _optionfour;
    /**
     * Stored as text, with no check that it matches any of the four options.
     */
    String _correctoption;
    
    // Empty constructor
    public UPGkQuestions(){
        
    }
    
    /**
     * Fills every field, including the id.
     */
    public UPGkQuestions(
        int id,
        String question, 
        String optionone,
        String optiontwo,
        String optionthree,
        String optionfour,
        String correctoption
    ){
        this._id = id;
        this._question = question;
        this._optionone = optionone;
        this._optiontwo = optiontwo;
        this._optionthree = optionthree;
        this._optionfour = optionfour;
        this._correctoption = correctoption;
    }
    
            // constructor
    public UPGkQuestions(
            String question, 
            String optionone,
            String optiontwo,
            String optionthree,
            String optionfour,
        String correctoption
    ){
        // This constructor leaves _id at its default of 0, so the id must be assigned later with
        // setID.
        this._question = question;
        this._optionone = optionone;
        this._optiontwo = optiontwo;
        this._optionthree = optionthree;
        this._optionfour = optionfour;
        this._correctoption = correctoption;
    }
    
        //getting ID
    public int getID(){
            return this._id;
    }
        // setting id
    public void setID(int id){
            // Overwrites the id with no range or uniqueness check.
            this._id = id;
    }


        //getting question
    public String getQuestion(){
            return this._question;
    }
        // setting question
    public void setQuestion(String question){
            this._question = question;
    }

        //getting option 1
    public String getOptionOne(){
            return this._optionone;
    }
        // setting option 1
    public void setOptionOne(String optionone){
            this._optionone = optionone;
    }

        //getting option 2
    public String getOptionTwo(){
            return this._optiontwo;
    }
        // setting option 2
    public void setOptionTwo(String optiontwo){
            this._optiontwo = optiontwo;
    }
    
        //getting option 3
    public String getOptionThree(){
            return this._optionthree;
    }
        // setting option 3
    public void setOptionThree(String optionthree){
            this._optionthree = optionthree;
    }
    
        //getting option 4
    public String getOptionfour(){
            return this._optionfour;
    }
        // setting option 4
    public void setOptionfour(String optionfour){
            this._optionfour = optionfour;
    }

        //getting correct option
    public String getCorrectOption(){
            return this._correctoption;
    }

        // setting correct option
    public void setCorrectOption(String correctoption){
            // Accepts any string, including null.
            this._correctoption = correctoption;
    }
}
