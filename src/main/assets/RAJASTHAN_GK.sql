CREATE TABLE questionstb (_id INTEGER PRIMARY KEY, questions TEXT NOT NULL, optionone TEXT, optiontwo TEXT, optionthree TEXT, optionfour TEXT, correctoption TEXT NOT NULL);
INSERT INTO questionstb VALUES
 (1, 'Which is the state animal of Madhya Pradesh?', 'Tiger', 'Barasingha', 'Blackbuck', 'Leopard', 'Barasingha'),
 (2, 'Which is the state bird of Madhya Pradesh?', 'Peacock', 'Sarus Crane', 'Shah Bulbul (paradise flycatcher)', 'Great Indian Bustard', 'Shah Bulbul (paradise flycatcher)'),
 (3, 'Which is the state tree of Madhya Pradesh?', 'Neem', 'Teak', 'Sal', 'Banyan', 'Banyan'),
 (4, 'The Dhuandhar falls on the Narmada are near which city?', 'Jabalpur', 'Mandla', 'Narmadapuram', 'Khandwa', 'Jabalpur'),
 (5, 'The Omkareshwar Jyotirlinga is in which district?', 'Khargone', 'Khandwa', 'Dewas', 'Dhar', 'Khandwa'),
 (6, 'Bandhavgarh National Park is in which district?', 'Shahdol', 'Satna', 'Umaria', 'Rewa', 'Umaria'),
 (7, 'The Gupta-period Udayagiri caves are near which town?', 'Raisen', 'Sagar', 'Bhopal', 'Vidisha', 'Vidisha'),
 (8, 'The Upper Lake of Bhopal is credited to which king?', 'Raja Bhoj', 'Dost Mohammad Khan', 'Baz Bahadur', 'Hoshang Shah', 'Raja Bhoj'),
 (9, 'The Gandhi Sagar dam is built on which river?', 'Narmada', 'Chambal', 'Betwa', 'Tapti', 'Chambal'),
 (10, 'Which coal-rich district is called the energy capital of Madhya Pradesh?', 'Katni', 'Umaria', 'Singrauli', 'Shahdol', 'Singrauli'),
 (11, 'Atal Bihari Vajpayee was born in which city?', 'Bhopal', 'Indore', 'Sagar', 'Gwalior', 'Gwalior'),
 (12, 'Which is the largest tribe of Madhya Pradesh by population?', 'Bhil', 'Gond', 'Baiga', 'Korku', 'Bhil'),
 (13, 'Madhya Pradesh is often called by which name?', 'Land of Five Rivers', 'Heart of India', 'Land of Kings', 'Abode of Clouds', 'Heart of India'),
 (14, 'Pachmarhi is in which district?', 'Betul', 'Chhindwara', 'Narmadapuram', 'Seoni', 'Narmadapuram'),
 (15, 'Where does the Son river rise?', 'Janapav', 'Multai', 'Kaimur hills', 'Amarkantak', 'Amarkantak'),
 (16, 'Maheshwar, known for its sarees, stands on the bank of which river?', 'Narmada', 'Shipra', 'Chambal', 'Betwa', 'Narmada');
