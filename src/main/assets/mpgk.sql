CREATE TABLE category (category_id INTEGER PRIMARY KEY, category_list TEXT NOT NULL);
INSERT INTO category VALUES
 (1, 'History of Madhya Pradesh'),
 (2, 'Geography of Madhya Pradesh'),
 (3, 'Art, Culture and Tourism'),
 (4, 'Polity and Economy');
CREATE TABLE gkquestion (_id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL, quiz_no INTEGER NOT NULL,
 q_text TEXT NOT NULL, q_option1 TEXT, q_option2 TEXT, q_option3 TEXT, q_option4 TEXT, q_answer INTEGER NOT NULL);
INSERT INTO gkquestion VALUES
 (1, 1, 1, 'Madhya Pradesh was formed on which date?', '1 November 1956', '26 January 1950', '15 August 1947', '1 November 2000', 1),
 (2, 1, 1, 'Who was the first Chief Minister of Madhya Pradesh?', 'Kailash Nath Katju', 'Ravishankar Shukla', 'Bhagwantrao Mandloi', 'Dwarka Prasad Mishra', 2),
 (3, 1, 1, 'Who was the first Governor of Madhya Pradesh?', 'Hari Vinayak Pataskar', 'K. C. Reddy', 'Pattabhi Sitaramayya', 'Satya Narayan Sinha', 3),
 (4, 1, 1, 'Rani Durgavati ruled which kingdom?', 'Orchha', 'Gwalior', 'Malwa', 'Garha-Mandla', 4),
 (5, 1, 1, 'Which emperor commissioned the Great Stupa at Sanchi?', 'Ashoka', 'Chandragupta Maurya', 'Harsha', 'Kanishka', 1),
 (6, 1, 1, 'Raja Bhoj of Dhar belonged to which dynasty?', 'Chandela', 'Paramara', 'Kalachuri', 'Gond', 2),
 (7, 1, 1, 'The Khajuraho temples were built by which dynasty?', 'Paramara', 'Holkar', 'Chandela', 'Scindia', 3),
 (8, 1, 1, 'Where was Tantya Tope executed in 1859?', 'Gwalior', 'Jhansi', 'Sagar', 'Shivpuri', 4),
 (9, 1, 1, 'Chandrashekhar Azad was born at Bhabhra, in which present district?', 'Alirajpur', 'Jhabua', 'Dhar', 'Barwani', 1),
 (10, 1, 1, 'In which year was Chhattisgarh carved out of Madhya Pradesh?', '1998', '2000', '1999', '2001', 2),
 (11, 2, 1, 'What is the capital of Madhya Pradesh?', 'Indore', 'Jabalpur', 'Bhopal', 'Gwalior', 3),
 (12, 2, 1, 'Where does the Narmada river rise?', 'Mhow', 'Multai', 'Pachmarhi', 'Amarkantak', 4),
 (13, 2, 1, 'Which is the highest peak of Madhya Pradesh?', 'Dhupgarh', 'Mahadeo', 'Guru Shikhar', 'Amarkantak', 1),
 (14, 2, 1, 'The Chambal river rises in the Janapav hills near which town?', 'Multai', 'Mhow', 'Amarkantak', 'Sagar', 2),
 (15, 2, 1, 'Multai, where the Tapti rises, is in which district?', 'Chhindwara', 'Seoni', 'Betul', 'Harda', 3),
 (16, 2, 1, 'Kanha National Park lies in which districts?', 'Umaria', 'Panna', 'Sheopur', 'Mandla and Balaghat', 4),
 (17, 2, 1, 'In which national park were cheetahs brought back to India in 2022?', 'Kuno', 'Bandhavgarh', 'Pench', 'Satpura', 1),
 (18, 2, 1, 'Pachmarhi hill station lies in which range?', 'Vindhya', 'Satpura', 'Aravalli', 'Kaimur', 2),
 (19, 2, 1, 'The diamond mine at Majhgawan is in which district?', 'Balaghat', 'Singrauli', 'Panna', 'Katni', 3),
 (20, 2, 1, 'The Malanjkhand copper mine is in which district?', 'Chhindwara', 'Singrauli', 'Betul', 'Balaghat', 4),
 (21, 3, 2, 'Where is the Tansen Samaroh held every year?', 'Gwalior', 'Ujjain', 'Khajuraho', 'Maihar', 1),
 (22, 3, 2, 'The Mahakaleshwar Jyotirlinga is in which city?', 'Omkareshwar', 'Ujjain', 'Bhopal', 'Maheshwar', 2),
 (23, 3, 2, 'The Simhastha Kumbh at Ujjain is held on the bank of which river?', 'Narmada', 'Betwa', 'Shipra', 'Chambal', 3),
 (24, 3, 2, 'The Bhagoria festival is celebrated by which tribe?', 'Gond', 'Baiga', 'Sahariya', 'Bhil', 4),
 (25, 3, 2, 'Chanderi sarees come from which district?', 'Ashoknagar', 'Khargone', 'Guna', 'Vidisha', 1),
 (26, 3, 2, 'The Bhimbetka rock shelters are in which district?', 'Sehore', 'Raisen', 'Vidisha', 'Bhopal', 2),
 (27, 3, 2, 'Who designed Bharat Bhavan in Bhopal?', 'Le Corbusier', 'B. V. Doshi', 'Charles Correa', 'Laurie Baker', 3),
 (28, 3, 2, 'The Rai folk dance belongs to which region?', 'Malwa', 'Nimar', 'Baghelkhand', 'Bundelkhand', 4),
 (29, 3, 2, 'Where is the Jahaz Mahal?', 'Mandu', 'Orchha', 'Gwalior', 'Chanderi', 1),
 (30, 3, 2, 'The Ram Raja temple is in which town?', 'Chitrakoot', 'Orchha', 'Maihar', 'Amarkantak', 2),
 (31, 4, 2, 'How many seats does the Madhya Pradesh Vidhan Sabha have?', '200', '320', '230', '288', 3),
 (32, 4, 2, 'How many Lok Sabha seats does Madhya Pradesh have?', '25', '40', '48', '29', 4),
 (33, 4, 2, 'How many Rajya Sabha seats does Madhya Pradesh have?', '11', '10', '12', '9', 1),
 (34, 4, 2, 'Where is the principal seat of the Madhya Pradesh High Court?', 'Bhopal', 'Jabalpur', 'Indore', 'Gwalior', 2),
 (35, 4, 2, 'The Security Paper Mill is at which city?', 'Dewas', 'Jabalpur', 'Narmadapuram (Hoshangabad)', 'Nashik', 3),
 (36, 4, 2, 'The Bank Note Press of Madhya Pradesh is at which city?', 'Indore', 'Ratlam', 'Ujjain', 'Dewas', 4),
 (37, 4, 2, 'Madhya Pradesh is called the Soya State because it leads in which crop?', 'Soybean', 'Wheat', 'Cotton', 'Sugarcane', 1),
 (38, 4, 2, 'In which year did the Bhopal gas tragedy happen?', '1982', '1984', '1986', '1990', 2),
 (39, 4, 2, 'The Indira Sagar dam is built on which river?', 'Chambal', 'Betwa', 'Narmada', 'Son', 3),
 (40, 4, 2, 'Which city of Madhya Pradesh has been ranked the cleanest in India year after year in Swachh Survekshan?', 'Bhopal', 'Gwalior', 'Jabalpur', 'Indore', 4);
CREATE TABLE currentaffairsmonths (_id INTEGER PRIMARY KEY, currentaffairslist TEXT NOT NULL, currentaffairsdate INTEGER NOT NULL UNIQUE);
INSERT INTO currentaffairsmonths VALUES
 (1, 'December 2024', 202412),
 (2, 'February 2025', 202502);
CREATE TABLE currentaffairs (Id INTEGER PRIMARY KEY, Questions TEXT NOT NULL, Answers TEXT, Options TEXT,
 Type INTEGER NOT NULL, Favorite INTEGER DEFAULT 0, IntAns INTEGER DEFAULT 0);
INSERT INTO currentaffairs VALUES
 (1, 'Which sanctuary was notified as the eighth tiger reserve of Madhya Pradesh in December 2024?', 'Ratapani', 'A) Gandhi Sagar   B) Ratapani   C) Nauradehi   D) Kuno', 202412, 0, 2),
 (2, 'Where did the Prime Minister lay the foundation stone of the Ken-Betwa river link project on 25 December 2024?', 'Khajuraho', 'A) Khajuraho   B) Gwalior   C) Sagar   D) Jabalpur', 202412, 0, 1),
 (3, 'Which city hosted the Global Investors Summit of Madhya Pradesh in February 2025?', 'Bhopal', 'A) Indore   B) Gwalior   C) Bhopal   D) Jabalpur', 202502, 0, 3),
 (4, 'Who inaugurated the Global Investors Summit 2025 in Bhopal?', 'Prime Minister Narendra Modi', 'A) President Droupadi Murmu   B) Governor Mangubhai Patel   C) Home Minister Amit Shah   D) Prime Minister Narendra Modi', 202502, 0, 4);
CREATE TABLE notes3 (_id INTEGER PRIMARY KEY, currentaffairsindiainfo TEXT NOT NULL, currentaffairsindiadate TEXT, Favorite INTEGER DEFAULT 0);
INSERT INTO notes3 (_id, currentaffairsindiainfo, currentaffairsindiadate) VALUES
 (1, 'Madhya Pradesh was formed by merging Madhya Bharat, Vindhya Pradesh, Bhopal State and the Mahakoshal region. Bhopal became its capital.', '1 November 1956'),
 (2, 'Chhattisgarh was carved out of Madhya Pradesh. Madhya Pradesh is still the second largest state of India by area, after Rajasthan.', '1 November 2000'),
 (3, 'The Bhopal gas tragedy: methyl isocyanate leaked from the Union Carbide plant in Bhopal on the night of 2 to 3 December 1984.', '3 December 1984'),
 (4, 'The Khajuraho group of monuments, built by the Chandela kings, was inscribed as a UNESCO World Heritage Site.', '1986'),
 (5, 'Eight cheetahs brought from Namibia were released in Kuno National Park, Sheopur, bringing the animal back to India.', '17 September 2022');
CREATE TABLE papertype (QuestionType INTEGER PRIMARY KEY, Months TEXT NOT NULL, Type INTEGER NOT NULL);
INSERT INTO papertype VALUES
 (1, 'Model Paper 1 (MPPSC pattern)', 1),
 (2, 'Model Paper 2 (MP Patwari pattern)', 1);
CREATE TABLE paperquestion (Id INTEGER PRIMARY KEY, QuestionType INTEGER NOT NULL, Questions TEXT NOT NULL, Answers TEXT, Options TEXT);
INSERT INTO paperquestion VALUES
 (1, 1, 'In which district is the Great Stupa of Sanchi?', 'Raisen', 'A) Vidisha   B) Raisen   C) Sagar   D) Sehore'),
 (2, 1, 'Which river is called the lifeline of Madhya Pradesh?', 'Narmada', 'A) Chambal   B) Betwa   C) Narmada   D) Son'),
 (3, 1, 'Van Vihar National Park is in which city?', 'Bhopal', 'A) Indore   B) Bhopal   C) Jabalpur   D) Gwalior'),
 (4, 1, 'Which ruler of the Malwa Sultanate built the Jahaz Mahal at Mandu?', 'Ghiyas-ud-din Khalji', 'A) Baz Bahadur   B) Hoshang Shah   C) Ghiyas-ud-din Khalji   D) Mahmud Khalji'),
 (5, 2, 'Which city hosts the Kalidas Samaroh?', 'Ujjain', 'A) Ujjain   B) Gwalior   C) Bhopal   D) Dhar'),
 (6, 2, 'Where is the Indian Institute of Forest Management?', 'Bhopal', 'A) Dehradun   B) Jabalpur   C) Bhopal   D) Indore'),
 (7, 2, 'Which national park is known for the hard-ground barasingha?', 'Kanha', 'A) Panna   B) Kanha   C) Pench   D) Madhav'),
 (8, 2, 'Which is the state animal of Madhya Pradesh?', 'Barasingha', 'A) Tiger   B) Leopard   C) Blackbuck   D) Barasingha');
