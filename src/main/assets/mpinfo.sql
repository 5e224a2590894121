CREATE TABLE information (header_id INTEGER PRIMARY KEY, header TEXT NOT NULL);
INSERT INTO information VALUES
 (1, 'Ancient Period'),
 (2, 'Medieval Period'),
 (3, 'Modern Period');
CREATE TABLE description (_id INTEGER PRIMARY KEY, header_id INTEGER NOT NULL, data TEXT NOT NULL);
INSERT INTO description (header_id, data) VALUES
 (1, 'The rock shelters of Bhimbetka in Raisen district hold paintings made by early humans. They were declared a UNESCO World Heritage Site in 2003.'),
 (1, 'Ujjain, the ancient Avantika, was the capital of the Avanti mahajanapada. Ashoka governed it before he became emperor.'),
 (1, 'The Great Stupa at Sanchi in Raisen district was commissioned by Ashoka in the 3rd century BCE.'),
 (2, 'The Paramara king Raja Bhoj ruled Malwa from Dhar in the 11th century and built the Shiva temple at Bhojpur.'),
 (2, 'The Chandela kings built most of the temples of Khajuraho between about 950 and 1050 CE.'),
 (2, 'Rani Durgavati of Garha-Mandla died fighting the Mughal army of Asaf Khan in 1564.'),
 (3, 'In 1858 Rani Lakshmibai and Tantya Tope took Gwalior. The Rani fell in battle there in June 1858, and Tantya Tope was executed at Shivpuri in 1859.'),
 (3, 'Chandrashekhar Azad, born at Bhabhra in 1906, became a leader of the Hindustan Socialist Republican Association.'),
 (3, 'Madhya Pradesh was formed on 1 November 1956. Chhattisgarh was separated from it on 1 November 2000.');
