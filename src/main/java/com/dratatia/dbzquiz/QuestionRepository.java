/*
 * Stores a fixed set of multiple-choice trivia entries in an SQLite table named quest and reads
 * them back as Question objects. SQLiteOpenHelper drives the flow: the first getReadableDatabase
 * call on a device without the "triviaQuiz" file runs onCreate, which creates the table and fills
 * it through populateQuestions and insertQuestion, and that same getAllQuestions call then reads
 * the rows back. The database field is shared state: onCreate and getAllQuestions assign it and
 * insertQuestion writes through it, so inserts work only after one of them has run. A version
 * above 1 sends an existing file through onUpgrade, which drops and rebuilds the table.
 */
package com.dratatia.dbzquiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The SQLiteOpenHelper base class handles the first open of the database. It compares the version
 * passed to super with the one stored in the file, then creates the file and calls onCreate, calls
 * onUpgrade, or just returns the existing database. It caches the open database between calls.
 */
public class QuestionRepository extends SQLiteOpenHelper {

    /**
     * Handle that insertQuestion writes through. It stays null until onCreate or getAllQuestions
     * assigns it. Each getAllQuestions call replaces it with the object getReadableDatabase
     * returns; the helper caches that object, so repeated calls normally hand back the same open
     * connection.
     */
    private SQLiteDatabase database;

    /**
     * Records only the database name and version with the base class. No file is opened or created
     * here, so onCreate and populateQuestions do not run until the first getReadableDatabase or
     * getWritableDatabase call, which in this class happens inside getAllQuestions.
     */
    public QuestionRepository(Context context) {
        // "triviaQuiz" names the file in the app's private databases directory, null selects the
        // default cursor factory, and 1 is the schema version. A file that records 1 opens with no
        // callback, while a build passing 2 would send that same file through onUpgrade and
        // replace its rows.
        super(context, "triviaQuiz", null, 1);
    }

    /**
     * Called only from onCreate, which SQLiteOpenHelper runs inside one transaction, so the
     * inserts below commit together once onCreate returns. If onCreate throws, they roll back
     * together with the table and the version stamp, and the next open tries creation again. Call
     * order fixes the ids: on a new table the first call gets id 1, the second 2, and so on, since
     * AUTOINCREMENT only counts upward.
     */
    private void populateQuestions() {

        // Each Question here gets a question, four option strings and a final string.
        // insertQuestion stores whatever the getters return.
        insertQuestion(new Question("How many saiyans survived Planet Vegeta's destruction?",
                "4",
                "10",
                "6",
                "7",
                "7"));

        // Each call fills the columns from the getters: getQuestion goes to question, getAnswer to
        // answer, and getOption1 through getOption4 to opta through optd. Which of the five
        // constructor strings each getter returns is settled inside Question, so the argument
        // position decides which column a string lands in.
        insertQuestion(new Question("What type of animal is Shu?",
                "Rabbit",
                "Chicken",
                "Dog",
                "Fox",
                "Dog"));

        insertQuestion(new Question("Who was the original owner of the Power Pole?",
                "Gohan (Grandpa)",
                "Goku",
                "Korin",
                "Master Roshi",
                "Korin"));

        insertQuestion(new Question("What alias did Master Roshi use when he fought in the 21st and 22nd World Martial Arts Tournament?",
                "Hero",
                "The Ladies Man",
                "The Turtle Hermit",
                "Jackie Chun",
                "Jackie Chun"));

        // This question runs past two hundred characters. The TEXT columns declare no length, so
        // the whole string is stored and returned, bounded only by SQLite's overall string size
        // limit.
        insertQuestion(new Question("What was the name of the special technique that Master Roshi used to try and lock King Piccolo away forever, in which he ended up not only failing to successfully lock King Piccolo away, but also died afterwards?",
                "Kamehameha",
                "Electric Pot Wave",
                "Demon Containment Wave",
                "Evil Containment Wave",
                "Evil Containment Wave"));

        // The apostrophe in "King Piccolo's" needs no escaping. insert hands the ContentValues to
        // SQLite as bound arguments instead of splicing them into SQL text, so quotes, commas and
        // the "#" signs used further down are stored exactly as written.
        insertQuestion(new Question("What was the name of King Piccolo's attendant?",
                "Piano",
                "Emperor Pilaf",
                "Gohan",
                "Tambourine",
                "Piano"));

        insertQuestion(new Question("Which villain successfully wished for immortality?",
                "Garlic Jr.",
                "Babidi",
                "Cooler",
                "Beerus",
                "Garlic Jr."));

        insertQuestion(new Question("Which woman likes Tien throughout the series?",
                "Launch",
                "Bulma",
                "Maron (Krillin's ex-girlfriend )",
                "Fortuneteller Baba",
                "Launch"));

        // The third option ends in a tab character, written as \t, and it is bound unchanged. That
        // column of this row therefore holds two characters, "7" followed by a tab, and an
        // equality test against plain "7" would not match it. This is the ninth call, so on a
        // fresh table the row gets id 9.
        insertQuestion(new Question("How many Z Warriors died during the Saiyan Saga?",
                "4",
                "6",
                "7\t",
                "5",
                "5"));

        insertQuestion(new Question("Who destroyed Bulma's spaceship on Planet Namek?",
                "Zarbon destroyed it",
                "Banan and Sui both blasted it",
                "It was destroyed when Namek exploded",
                "Vegeta destroyed it",
                "It was destroyed when Namek exploded"));

        insertQuestion(new Question("Which Namekian got their neck snapped by Dodoria?",
                "Cargo",
                "Moori",
                "Tsuno",
                "Dende",
                "Moori"));

        insertQuestion(new Question("Which member of the Ginyu Force doesn't wear a scouter?",
                "Guldo",
                "Jeice",
                "Recoome",
                "Burter",
                "Guldo"));

        insertQuestion(new Question("What accent does Jeice have in the FUNimation Dub?",
                "German",
                "British",
                "Australian",
                "American",
                "Australian"));

        insertQuestion(new Question("Approximately how many of Frieza's men were killed by Vegeta alone?",
                "7",
                "5",
                "9 or more",
                "4",
                "9 or more"));

        // Numeric-looking options such as "21.5" and "17" are Java Strings bound into TEXT
        // columns. SQLite keeps them as text, and getString returns exactly what was written, with
        // no reformatting of the decimal.
        insertQuestion(new Question("How many years in the future did Trunks travel from?",
                "20",
                "21.5",
                "23",
                "17",
                "20"));

        insertQuestion(new Question("Who killed Dr. Gero?",
                "Android 17",
                "Cell",
                "Android 16",
                "Android 18",
                "Android 17"));

        insertQuestion(new Question("Which Android acts and talks like a redneck?",
                "Android 16",
                "Android 14",
                "Android 17",
                "Android 13",
                "Android 13"));

        insertQuestion(new Question("Who became guardian of the earth after Kami?",
                "Goku",
                "Piccolo",
                "Mr. Popo",
                "Dende",
                "Dende"));

        insertQuestion(new Question("When was the first time Gohan transformed into a Super Saiyan 2?",
                "When he fought Cell in the Cell Games",
                "During his time in the Hyperbolic Time Chamber",
                "After Frieza killed Krillin",
                "When he first fought Majin Buu",
                "During his time in the Hyperbolic Time Chamber"));

        insertQuestion(new Question("Who originally created Majin Buu?",
                "Supreme Kai",
                "Bibidi",
                "Hercule",
                "Babidi",
                "Bibidi"));

        insertQuestion(new Question("Who did Goten and Trunks dress up like when they entered into the adult division during the World Martial Arts Tournament?",
                "Great Saiyaman",
                "Jackie Chun",
                "Mighty Mask",
                "Mr. Satan",
                "Mighty Mask"));

        insertQuestion(new Question("How did Captain Ginyu die?",
                "He was defeated by Goku",
                "He died when Majin Buu blew up Planet Earth",
                "He was defeated by Vegeta",
                "He died when Planet Namek blew up",
                "He died when Majin Buu blew up Planet Earth"));

        insertQuestion(new Question("Approximately how old was Goku when he defeated Kid Buu?",
                "36",
                "23",
                "28",
                "29",
                "28"));

        insertQuestion(new Question("Who verbally wished for the earthlings' memories of Majin Buu to be erased?",
                "Goku",
                "Hercule",
                "Bulma",
                "Gohan",
                "Goku"));

        insertQuestion(new Question("As a fact, who is the strongest earthling at the end of the series?",
                "Tien",
                "Krillin",
                "None of the above",
                "Uub",
                "Uub"));

        insertQuestion(new Question("What is the great ape called?",
                "Godzilla",
                "Ape",
                "Oozuru",
                "Tailie",
                "Oozuru"));

        insertQuestion(new Question("What was the Dragon Ball star number on Gohan's head?",
                "3",
                "7",
                "5",
                "4",
                "4"));

        insertQuestion(new Question("Who did Majin Buu absorb first?",
                "Vegito",
                "Gohan",
                "Gotenks and Piccolo",
                "The Kais",
                "The Kais"));

        insertQuestion(new Question("What Super Saiyan form did Goku achieve in the Hyperbolic Time Chamber?",
                "ASSJ (Ascended)",
                "MSSJ (Middle)",
                "USSJ (Ultra)",
                "SSJ2",
                "USSJ (Ultra)"));

        insertQuestion(new Question("Which villain destroyed earth?",
                "Cell",
                "Frieza",
                "Kid Buu",
                "Cooler",
                "Kid Buu"));

        insertQuestion(new Question("Who was the Legendary Super Saiyan?",
                "Gohan",
                "Pagarus",
                "Goku",
                "Broly",
                "Broly"));

        insertQuestion(new Question("Who was Frieza first with on Namek?",
                "King Cold",
                "Vegeta",
                "Cooler",
                "Zarbon and Dodoria",
                "Zarbon and Dodoria"));

        insertQuestion(new Question("Who was Goku's father?",
                "King Vegeta",
                "Grandpa Gohan",
                "Bardock",
                "Raditz",
                "Bardock"));

        insertQuestion(new Question("Who is Namek's Dragon Ball Guardian?",
                "Kami",
                "Piccolo",
                "Dende",
                "Guru",
                "Guru"));

        insertQuestion(new Question("Who killed Frieza?",
                "Vegeta",
                "Trunks",
                "Goku",
                "Gohan",
                "Trunks"));

        insertQuestion(new Question("Who first found Goku as a baby?",
                "Bulma",
                "Grandpa Gohan",
                "Bardock",
                "Master Roshi",
                "Grandpa Gohan"));

        insertQuestion(new Question("Who is Gohan's child?",
                "Goten",
                "Krillin",
                "Bulla",
                "Pan",
                "Pan"));

        insertQuestion(new Question("Who is Tiens best friend?",
                "Goku",
                "Yamcha",
                "Yajirobe",
                "Choitzu",
                "Choitzu"));

        insertQuestion(new Question("Who introduced the Hyperbolic Time Chamber?",
                "Trunks",
                "Kami",
                "Goku",
                "Piccolo",
                "Goku"));

        insertQuestion(new Question("Who created the Androids?",
                "Dr. Briefs",
                "Dr. Gero",
                "Dr. Wheelo",
                "Red Ribbon Army",
                "Dr. Gero"));

        insertQuestion(new Question("Who killed Raditz and Goku?",
                "Krillen",
                "Piccolo",
                "Nappa",
                "Vegeta",
                "Piccolo"));

        insertQuestion(new Question("Who did Piccolo train in order to fight the Sayians?",
                "Tein",
                "Bulma",
                "Krillen",
                "Gohan",
                "Gohan"));

        insertQuestion(new Question("What did Piccolo do to stop Gohan from turning into the Great Ape transformation?",
                "Left Hercule to deal with him",
                "Killed Gohan",
                "Blow up the moon",
                "Put him in a capsule and never took him out",
                "Blow up the moon"));

        insertQuestion(new Question("What was Nappa's hairstyle like?",
                "Mohawk",
                "Little stubs",
                "Spikey",
                "Bald",
                "Bald"));

        // The first option uses a typographic apostrophe in "You’re", not the ASCII one used
        // elsewhere. Android's SQLite stores TEXT as UTF-8 and getString returns the same Java
        // String, so the character survives the round trip. A comparison with a
        // straight-apostrophe spelling would not match.
        insertQuestion(new Question("What did Vegeta say when he saw Goku's power level on his scouter?",
                "You’re just a puny weakling!",
                "Weak, weak, YOUR ALL WEAK",
                "IT'S OVER 9000!",
                "Whoa, he's stronger than Nappa!",
                "IT'S OVER 9000!"));

        insertQuestion(new Question("What was Freiza's special force called?",
                "Ginyu Force",
                "Glee Club",
                "Force of Freiza",
                "Dance Group",
                "Ginyu Force"));

        insertQuestion(new Question("How many forms did Freiza have?",
                "1",
                "3",
                "4",
                "5",
                "5"));

        // Letter case is stored as written, as with the capitalised option here. SQLite compares
        // TEXT with its default BINARY collation unless told otherwise, so "No" and "no" would
        // count as different values in any query on these columns.
        insertQuestion(new Question("Did Goku die when Namek blew up?",
                "Yes",
                "IT BLEW UP WITH HIM ON IT",
                "No",
                "Maybe",
                "No"));

        insertQuestion(new Question("Who killed Freiza when he went to Earth?",
                "Vegeta",
                "Nappa",
                "Future Trunks",
                "Goku",
                "Future Trunks"));

        // The "#" and "." characters in these options have no special meaning for bound values and
        // reach the opt columns unchanged.
        insertQuestion(new Question("What Androids were FIRST introduced?",
                "#8 and #9",
                "#17 and #18",
                "Dr.Gero and #19",
                "#1 and #2",
                "Dr.Gero and #19"));

        insertQuestion(new Question("Who was made out of DNA from Vegeta, Goku, Freiza, ETC.?",
                "DNAman",
                "1423",
                "AndoridN",
                "Cell",
                "Cell"));

        insertQuestion(new Question("Who was the first one to fight Cell in the Cell games?",
                "Vegeta",
                "Goku",
                "Gohan",
                "Hercule",
                "Hercule"));

        insertQuestion(new Question("Who died when Cell blew himself up?",
                "Krillen, Tein, Gohan",
                "Goku, King Kai, and Bubbles",
                "Noone",
                "Picollo",
                "Goku, King Kai, and Bubbles"));

        insertQuestion(new Question("How was Cell defeated?",
                "Gohan killed him with a Kamehameha",
                "Goku punched though his chest",
                "Gohan went into Great Ape and stomped on him",
                "Picollo shot him in the head with a energy bean",
                "Gohan killed him with a Kamehameha"));

        insertQuestion(new Question("Who did Goku tech to fuse together, to fight Buu?",
                "Goten and Trunks",
                "Gohan and Goten",
                "Hercule and a Ladybug",
                "Picollo and Gohan",
                "Goten and Trunks"));

        insertQuestion(new Question("In the Saiyan Saga, what is the power level of the farmer?",
                "2",
                "5",
                "6",
                "20",
                "5"));

        insertQuestion(new Question("How old is Gohan in the early Saiyan Saga?",
                "4.5",
                "8",
                "3",
                "5",
                "4.5"));

        insertQuestion(new Question("What did Raditz tell Nappa and Vegeta before his death?",
                "About Kami and Mr. Popo",
                "About Earth's location",
                "About Gohan's power level",
                "About the seven Dragon Balls on Earth",
                "About the seven Dragon Balls on Earth"));

        insertQuestion(new Question("Who is the second person to die in DBZ?",
                "Yamcha",
                "Goku",
                "Raditz",
                "Krillin",
                "Raditz"));

        insertQuestion(new Question("Who was the only person in the series to gain immortality by wishing for it?",
                "Zarbon",
                "Frieza",
                "Garlic Jr.",
                "Vegeta",
                "Garlic Jr."));

        insertQuestion(new Question("Who did Frieza have a legit fight with FIRST in DBZ?",
                "Guru",
                "King Vegeta",
                "Nail on Namek",
                "Vegeta",
                "Nail on Namek"));

        insertQuestion(new Question("What is Goku MOST afraid of?",
                "Needles",
                "Frieza",
                "Vegeta",
                "King Kai",
                "Needles"));

        insertQuestion(new Question("How many hairstyle changes has Bulma gone through in the ENTIRE series?",
                "6",
                "19",
                "17",
                "20",
                "17"));

        insertQuestion(new Question("Who is the only main villain in the series that Goku never bites in battle?",
                "Buu",
                "Cell",
                "Frieza",
                "Bardrock",
                "Cell"));

        insertQuestion(new Question("What is Goku's home address?",
                "West District, 149",
                "East District, 439",
                "Northern Plains, 201",
                "Papaya Island, 107",
                "East District, 439"));

        insertQuestion(new Question("How many times in the series does Vegeta call Goku by his Earth name?",
                "3",
                "0",
                "8",
                "14",
                "8"));

        insertQuestion(new Question("Who created Majin Buu?",
                "Bibidi",
                "Spopovich",
                "Dabura",
                "Supreme Kai",
                "Bibidi"));

        insertQuestion(new Question("Who designed the artwork for Goku SSJ4?",
                "Someone from Toei",
                "Bruce Faulconer",
                "Akira Toriyama",
                "Sean Schemmel",
                "Akira Toriyama"));

        insertQuestion(new Question("How old was Piccolo when he fought Goku for the first time?",
                "24",
                "3",
                "4",
                "8",
                "3"));

        insertQuestion(new Question("How many villains did Goku KILL in the Z series?",
                "4",
                "1",
                "6",
                "10",
                "1"));

        insertQuestion(new Question("How many episodes of DBZ did Ocean dub in total?",
                "200",
                "16",
                "143",
                "53",
                "53"));

        insertQuestion(new Question("When did Toei decide to stop making DBZ Kai?",
                "After Saiyan Saga",
                "After Cell Saga",
                "After Frieza Saga",
                "Ater Cell Saga",
                "Ater Cell Saga"));

        insertQuestion(new Question("Who is the person who sings most of the DBZ themes?",
                "Chris Sabat",
                "Bruce Faulconer",
                "Hironobu Kageyama",
                "Akira Toriyama",
                "Hironobu Kageyama"));

        insertQuestion(new Question("Who got fired from the production of DB/Z/GT/Kai for plagiarism?",
                "Sean Schemmel",
                "Kenji Yamamoto",
                "Linda Young",
                "Steph Nadolny",
                "Kenji Yamamoto"));

        insertQuestion(new Question("Who is Snoop Dogg (Lion)'s favorite character in DBZ?",
                "Gogeta",
                "Vegito",
                "Hercule",
                "Goku",
                "Gogeta"));

        insertQuestion(new Question("What is Goku's grandfather name?",
                "Piccolo",
                "Son Gohan",
                "Satan",
                "Vegeta",
                "Son Gohan"));

        insertQuestion(new Question("Why did Goku transform in a Super Saiyan for the first time?",
                "Because he was hungry",
                "Because Frieza killed Kuririn",
                "Because he was angry on Piccolo",
                "He did not",
                "Because Frieza killed Kuririn"));

        // Comma separators in "1,000,000" stay part of the text, since nothing here parses these
        // options as numbers.
        insertQuestion(new Question("What was Frieza's power on his second transformation?",
                "1,000,000",
                "6,000,000",
                "12,000,000",
                "870,000",
                "1,000,000"));

        insertQuestion(new Question("Who was the first victim of the androids?",
                "Kuririn",
                "Goku",
                "Vegeta",
                "Yamcha",
                "Yamcha"));

        insertQuestion(new Question("How did Gohan kill Cell?",
                "With a Masenko",
                "He didn't",
                "With a Kamehameha",
                "Legislature",
                "With a Kamehameha"));

        insertQuestion(new Question("Which one is Boo's strongest transformation?",
                "Kid Boo",
                "Super Boo Gohan Absorbed",
                "Fat Boo",
                "Slim Boo",
                "Super Boo Gohan Absorbed"));

        insertQuestion(new Question("Who do we get from the fusion between: Goten and Trunks/Goku and Vegeta?",
                "Trunten/Gogeta",
                "Gotenks/Gogeta",
                "Trunten/Vegetto",
                "Gotenks/Vegetto",
                "Gotenks/Gogeta"));

        insertQuestion(new Question("Who won the fight against Boo and how did he win?",
                "Vegeta with a Final Flash",
                "Gotenks",
                "Goku with a Kamehameha",
                "Goku with a Genkidama",
                "Goku with a Genkidama"));

        insertQuestion(new Question("What is Goku's granddaughter name?",
                "Bra",
                "Pan",
                "Chichi",
                "Videl",
                "Pan"));

        insertQuestion(new Question("Who does Goku want to train at the end of Dragon Ball Z?",
                "Pan",
                "Uub",
                "Mr.Satan",
                "Goten",
                "Uub"));

        insertQuestion(new Question("What does GT stand for in Dragon Ball GT?",
                "Grand Tour",
                "Gogeta Tranfomations",
                "Good Times",
                "Go Tents",
                "Grand Tour"));

        insertQuestion(new Question("Bardock transforms into a super saiyan when he is fighting?",
                "Ice",
                "Chilled",
                "Frieza",
                "Berg",
                "Chilled"));

        insertQuestion(new Question("Who kills Frieza?",
                "Piccolo",
                "Kid Gohan",
                "Goku",
                "Trunks",
                "Trunks"));

        insertQuestion(new Question("What is Bulma's second name?",
                "Brief",
                "Gray",
                "Gont",
                "Dinghy",
                "Brief"));

        insertQuestion(new Question("How long does fusion last?",
                "1 hour",
                "30 min",
                "1 min",
                "5 min",
                "30 min"));

        insertQuestion(new Question("Who wants to control Vegeta the most?",
                "Bobidi",
                "Baby",
                "Buu",
                "Goku",
                "Baby"));

        insertQuestion(new Question("Vegito fights with his",
                "Head",
                "Feet",
                "Hands",
                "Wrist",
                "Feet"));

        insertQuestion(new Question("Goku kills Buu with a?",
                "Spirit bomb",
                "Kamehamehaaa",
                "Reprimand",
                "Masenko",
                "Spirit bomb"));

        insertQuestion(new Question("Who can't fuse?",
                "Trunks",
                "Wefler",
                "Gohan",
                "Imperial",
                "Gohan"));

        insertQuestion(new Question("Who is Goku's Best Friend?",
                "Krillin",
                "Master Roshi",
                "Bulma",
                "Gohan",
                "Krillin"));

        // Because these values are text, sorting by an option column would be lexical. The four
        // options here would come out as "1,000", "10,000", "2", "5,000": the comma sorts before
        // the digit 0, and "2" sorts after any string starting with "1".
        insertQuestion(new Question("What is Broly's Power level as a baby?",
                "10,000",
                "2",
                "1,000",
                "5,000",
                "10,000"));

        insertQuestion(new Question("Who is Goku's Rival?",
                "Vegeta",
                "Krillin",
                "Tien",
                "Bulma",
                "Vegeta"));

        insertQuestion(new Question("Who has a crush on Tien?",
                "Nobody",
                "Launch",
                "Bulma",
                "Yamcha",
                "Launch"));

        insertQuestion(new Question("How much older is Krillin than Goku?",
                "2",
                "3",
                "1",
                "He is not",
                "1"));

        // Hundredth call and the last of the first pass, so on a fresh table this row gets id 100.
        insertQuestion(new Question("How does Launch change personalities?",
                "By Coughing",
                "By Hiccupping",
                "By Burping",
                "By Sneezing",
                "By Sneezing"));

        // From here the calls repeat the hundred above in the same order. No text column has a
        // unique constraint, so each repeat becomes a separate row with its own id. This is the
        // 101st call and gets id 101, while its twin at the top got id 1, and getAllQuestions
        // returns both.
        insertQuestion(new Question("How many saiyans survived Planet Vegeta's destruction?",
                "4",
                "10",
                "6",
                "7",
                "7"));

        insertQuestion(new Question("What type of animal is Shu?",
                "Rabbit",
                "Chicken",
                "Dog",
                "Fox",
                "Dog"));

        insertQuestion(new Question("Who was the original owner of the Power Pole?",
                "Gohan (Grandpa)",
                "Goku",
                "Korin",
                "Master Roshi",
                "Korin"));

        insertQuestion(new Question("What alias did Master Roshi use when he fought in the 21st and 22nd World Martial Arts Tournament?",
                "Hero",
                "The Ladies Man",
                "The Turtle Hermit",
                "Jackie Chun",
                "Jackie Chun"));

        insertQuestion(new Question("What was the name of the special technique that Master Roshi used to try and lock King Piccolo away forever, in which he ended up not only failing to successfully lock King Piccolo away, but also died afterwards?",
                "Kamehameha",
                "Electric Pot Wave",
                "Demon Containment Wave",
                "Evil Containment Wave",
                "Evil Containment Wave"));

        insertQuestion(new Question("What was the name of King Piccolo's attendant?",
                "Piano",
                "Emperor Pilaf",
                "Gohan",
                "Tambourine",
                "Piano"));

        insertQuestion(new Question("Which villain successfully wished for immortality?",
                "Garlic Jr.",
                "Babidi",
                "Cooler",
                "Beerus",
                "Garlic Jr."));

        insertQuestion(new Question("Which woman likes Tien throughout the series?",
                "Launch",
                "Bulma",
                "Maron (Krillin's ex-girlfriend )",
                "Fortuneteller Baba",
                "Launch"));

        // The option ending in a tab appears again in this repeat, so a fresh table holds two rows
        // with that exact value, ids 9 and 109.
        insertQuestion(new Question("How many Z Warriors died during the Saiyan Saga?",
                "4",
                "6",
                "7\t",
                "5",
                "5"));

        insertQuestion(new Question("Who destroyed Bulma's spaceship on Planet Namek?",
                "Zarbon destroyed it",
                "Banan and Sui both blasted it",
                "It was destroyed when Namek exploded",
                "Vegeta destroyed it",
                "It was destroyed when Namek exploded"));

        insertQuestion(new Question("Which Namekian got their neck snapped by Dodoria?",
                "Cargo",
                "Moori",
                "Tsuno",
                "Dende",
                "Moori"));

        insertQuestion(new Question("Which member of the Ginyu Force doesn't wear a scouter?",
                "Guldo",
                "Jeice",
                "Recoome",
                "Burter",
                "Guldo"));

        insertQuestion(new Question("What accent does Jeice have in the FUNimation Dub?",
                "German",
                "British",
                "Australian",
                "American",
                "Australian"));

        insertQuestion(new Question("Approximately how many of Frieza's men were killed by Vegeta alone?",
                "7",
                "5",
                "9 or more",
                "4",
                "9 or more"));

        insertQuestion(new Question("How many years in the future did Trunks travel from?",
                "20",
                "21.5",
                "23",
                "17",
                "20"));

        insertQuestion(new Question("Who killed Dr. Gero?",
                "Android 17",
                "Cell",
                "Android 16",
                "Android 18",
                "Android 17"));

        insertQuestion(new Question("Which Android acts and talks like a redneck?",
                "Android 16",
                "Android 14",
                "Android 17",
                "Android 13",
                "Android 13"));

        insertQuestion(new Question("Who became guardian of the earth after Kami?",
                "Goku",
                "Piccolo",
                "Mr. Popo",
                "Dende",
                "Dende"));

        insertQuestion(new Question("When was the first time Gohan transformed into a Super Saiyan 2?",
                "When he fought Cell in the Cell Games",
                "During his time in the Hyperbolic Time Chamber",
                "After Frieza killed Krillin",
                "When he first fought Majin Buu",
                "During his time in the Hyperbolic Time Chamber"));

        insertQuestion(new Question("Who originally created Majin Buu?",
                "Supreme Kai",
                "Bibidi",
                "Hercule",
                "Babidi",
                "Bibidi"));

        insertQuestion(new Question("Who did Goten and Trunks dress up like when they entered into the adult division during the World Martial Arts Tournament?",
                "Great Saiyaman",
                "Jackie Chun",
                "Mighty Mask",
                "Mr. Satan",
                "Mighty Mask"));

        insertQuestion(new Question("How did Captain Ginyu die?",
                "He was defeated by Goku",
                "He died when Majin Buu blew up Planet Earth",
                "He was defeated by Vegeta",
                "He died when Planet Namek blew up",
                "He died when Majin Buu blew up Planet Earth"));

        insertQuestion(new Question("Approximately how old was Goku when he defeated Kid Buu?",
                "36",
                "23",
                "28",
                "29",
                "28"));

        insertQuestion(new Question("Who verbally wished for the earthlings' memories of Majin Buu to be erased?",
                "Goku",
                "Hercule",
                "Bulma",
                "Gohan",
                "Goku"));

        insertQuestion(new Question("As a fact, who is the strongest earthling at the end of the series?",
                "Tien",
                "Krillin",
                "None of the above",
                "Uub",
                "Uub"));

        insertQuestion(new Question("What is the great ape called?",
                "Godzilla",
                "Ape",
                "Oozuru",
                "Tailie",
                "Oozuru"));

        insertQuestion(new Question("What was the Dragon Ball star number on Gohan's head?",
                "3",
                "7",
                "5",
                "4",
                "4"));

        insertQuestion(new Question("Who did Majin Buu absorb first?",
                "Vegito",
                "Gohan",
                "Gotenks and Piccolo",
                "The Kais",
                "The Kais"));

        insertQuestion(new Question("What Super Saiyan form did Goku achieve in the Hyperbolic Time Chamber?",
                "ASSJ (Ascended)",
                "MSSJ (Middle)",
                "USSJ (Ultra)",
                "SSJ2",
                "USSJ (Ultra)"));

        insertQuestion(new Question("Which villain destroyed earth?",
                "Cell",
                "Frieza",
                "Kid Buu",
                "Cooler",
                "Kid Buu"));

        insertQuestion(new Question("Who was the Legendary Super Saiyan?",
                "Gohan",
                "Pagarus",
                "Goku",
                "Broly",
                "Broly"));

        insertQuestion(new Question("Who was Frieza first with on Namek?",
                "King Cold",
                "Vegeta",
                "Cooler",
                "Zarbon and Dodoria",
                "Zarbon and Dodoria"));

        insertQuestion(new Question("Who was Goku's father?",
                "King Vegeta",
                "Grandpa Gohan",
                "Bardock",
                "Raditz",
                "Bardock"));

        insertQuestion(new Question("Who is Namek's Dragon Ball Guardian?",
                "Kami",
                "Piccolo",
                "Dende",
                "Guru",
                "Guru"));

        insertQuestion(new Question("Who killed Frieza?",
                "Vegeta",
                "Trunks",
                "Goku",
                "Gohan",
                "Trunks"));

        insertQuestion(new Question("Who first found Goku as a baby?",
                "Bulma",
                "Grandpa Gohan",
                "Bardock",
                "Master Roshi",
                "Grandpa Gohan"));

        insertQuestion(new Question("Who is Gohan's child?",
                "Goten",
                "Krillin",
                "Bulla",
                "Pan",
                "Pan"));

        insertQuestion(new Question("Who is Tiens best friend?",
                "Goku",
                "Yamcha",
                "Yajirobe",
                "Choitzu",
                "Choitzu"));

        insertQuestion(new Question("Who introduced the Hyperbolic Time Chamber?",
                "Trunks",
                "Kami",
                "Goku",
                "Piccolo",
                "Goku"));

        insertQuestion(new Question("Who created the Androids?",
                "Dr. Briefs",
                "Dr. Gero",
                "Dr. Wheelo",
                "Red Ribbon Army",
                "Dr. Gero"));

        insertQuestion(new Question("Who killed Raditz and Goku?",
                "Krillen",
                "Piccolo",
                "Nappa",
                "Vegeta",
                "Piccolo"));

        insertQuestion(new Question("Who did Piccolo train in order to fight the Sayians?",
                "Tein",
                "Bulma",
                "Krillen",
                "Gohan",
                "Gohan"));

        insertQuestion(new Question("What did Piccolo do to stop Gohan from turning into the Great Ape transformation?",
                "Left Hercule to deal with him",
                "Killed Gohan",
                "Blow up the moon",
                "Put him in a capsule and never took him out",
                "Blow up the moon"));

        insertQuestion(new Question("What was Nappa's hairstyle like?",
                "Mohawk",
                "Little stubs",
                "Spikey",
                "Bald",
                "Bald"));

        insertQuestion(new Question("What did Vegeta say when he saw Goku's power level on his scouter?",
                "You’re just a puny weakling!",
                "Weak, weak, YOUR ALL WEAK",
                "IT'S OVER 9000!",
                "Whoa, he's stronger than Nappa!",
                "IT'S OVER 9000!"));

        insertQuestion(new Question("What was Freiza's special force called?",
                "Ginyu Force",
                "Glee Club",
                "Force of Freiza",
                "Dance Group",
                "Ginyu Force"));

        insertQuestion(new Question("How many forms did Freiza have?",
                "1",
                "3",
                "4",
                "5",
                "5"));

        insertQuestion(new Question("Did Goku die when Namek blew up?",
                "Yes",
                "IT BLEW UP WITH HIM ON IT",
                "No",
                "Maybe",
                "No"));

        insertQuestion(new Question("Who killed Freiza when he went to Earth?",
                "Vegeta",
                "Nappa",
                "Future Trunks",
                "Goku",
                "Future Trunks"));

        insertQuestion(new Question("What Androids were FIRST introduced?",
                "#8 and #9",
                "#17 and #18",
                "Dr.Gero and #19",
                "#1 and #2",
                "Dr.Gero and #19"));

        insertQuestion(new Question("Who was made out of DNA from Vegeta, Goku, Freiza, ETC.?",
                "DNAman",
                "1423",
                "AndoridN",
                "Cell",
                "Cell"));

        insertQuestion(new Question("Who was the first one to fight Cell in the Cell games?",
                "Vegeta",
                "Goku",
                "Gohan",
                "Hercule",
                "Hercule"));

        insertQuestion(new Question("Who died when Cell blew himself up?",
                "Krillen, Tein, Gohan",
                "Goku, King Kai, and Bubbles",
                "Noone",
                "Picollo",
                "Goku, King Kai, and Bubbles"));

        insertQuestion(new Question("How was Cell defeated?",
                "Gohan killed him with a Kamehameha",
                "Goku punched though his chest",
                "Gohan went into Great Ape and stomped on him",
                "Picollo shot him in the head with a energy bean",
                "Gohan killed him with a Kamehameha"));

        insertQuestion(new Question("Who did Goku tech to fuse together, to fight Buu?",
                "Goten and Trunks",
                "Gohan and Goten",
                "Hercule and a Ladybug",
                "Picollo and Gohan",
                "Goten and Trunks"));

        insertQuestion(new Question("In the Saiyan Saga, what is the power level of the farmer?",
                "2",
                "5",
                "6",
                "20",
                "5"));

        insertQuestion(new Question("How old is Gohan in the early Saiyan Saga?",
                "4.5",
                "8",
                "3",
                "5",
                "4.5"));

        insertQuestion(new Question("What did Raditz tell Nappa and Vegeta before his death?",
                "About Kami and Mr. Popo",
                "About Earth's location",
                "About Gohan's power level",
                "About the seven Dragon Balls on Earth",
                "About the seven Dragon Balls on Earth"));

        insertQuestion(new Question("Who is the second person to die in DBZ?",
                "Yamcha",
                "Goku",
                "Raditz",
                "Krillin",
                "Raditz"));

        insertQuestion(new Question("Who was the only person in the series to gain immortality by wishing for it?",
                "Zarbon",
                "Frieza",
                "Garlic Jr.",
                "Vegeta",
                "Garlic Jr."));

        insertQuestion(new Question("Who did Frieza have a legit fight with FIRST in DBZ?",
                "Guru",
                "King Vegeta",
                "Nail on Namek",
                "Vegeta",
                "Nail on Namek"));

        insertQuestion(new Question("What is Goku MOST afraid of?",
                "Needles",
                "Frieza",
                "Vegeta",
                "King Kai",
                "Needles"));

        insertQuestion(new Question("How many hairstyle changes has Bulma gone through in the ENTIRE series?",
                "6",
                "19",
                "17",
                "20",
                "17"));

        insertQuestion(new Question("Who is the only main villain in the series that Goku never bites in battle?",
                "Buu",
                "Cell",
                "Frieza",
                "Bardrock",
                "Cell"));

        insertQuestion(new Question("What is Goku's home address?",
                "West District, 149",
                "East District, 439",
                "Northern Plains, 201",
                "Papaya Island, 107",
                "East District, 439"));

        insertQuestion(new Question("How many times in the series does Vegeta call Goku by his Earth name?",
                "3",
                "0",
                "8",
                "14",
                "8"));

        insertQuestion(new Question("Who created Majin Buu?",
                "Bibidi",
                "Spopovich",
                "Dabura",
                "Supreme Kai",
                "Bibidi"));

        insertQuestion(new Question("Who designed the artwork for Goku SSJ4?",
                "Someone from Toei",
                "Bruce Faulconer",
                "Akira Toriyama",
                "Sean Schemmel",
                "Akira Toriyama"));

        insertQuestion(new Question("How old was Piccolo when he fought Goku for the first time?",
                "24",
                "3",
                "4",
                "8",
                "3"));

        insertQuestion(new Question("How many villains did Goku KILL in the Z series?",
                "4",
                "1",
                "6",
                "10",
                "1"));

        insertQuestion(new Question("How many episodes of DBZ did Ocean dub in total?",
                "200",
                "16",
                "143",
                "53",
                "53"));

        insertQuestion(new Question("When did Toei decide to stop making DBZ Kai?",
                "After Saiyan Saga",
                "After Cell Saga",
                "After Frieza Saga",
                "Ater Cell Saga",
                "Ater Cell Saga"));

        insertQuestion(new Question("Who is the person who sings most of the DBZ themes?",
                "Chris Sabat",
                "Bruce Faulconer",
                "Hironobu Kageyama",
                "Akira Toriyama",
                "Hironobu Kageyama"));

        insertQuestion(new Question("Who got fired from the production of DB/Z/GT/Kai for plagiarism?",
                "Sean Schemmel",
                "Kenji Yamamoto",
                "Linda Young",
                "Steph Nadolny",
                "Kenji Yamamoto"));

        insertQuestion(new Question("Who is Snoop Dogg (Lion)'s favorite character in DBZ?",
                "Gogeta",
                "Vegito",
                "Hercule",
                "Goku",
                "Gogeta"));

        insertQuestion(new Question("What is Goku's grandfather name?",
                "Piccolo",
                "Son Gohan",
                "Satan",
                "Vegeta",
                "Son Gohan"));

        insertQuestion(new Question("Why did Goku transform in a Super Saiyan for the first time?",
                "Because he was hungry",
                "Because Frieza killed Kuririn",
                "Because he was angry on Piccolo",
                "He did not",
                "Because Frieza killed Kuririn"));

        insertQuestion(new Question("What was Frieza's power on his second transformation?",
                "1,000,000",
                "6,000,000",
                "12,000,000",
                "870,000",
                "1,000,000"));

        insertQuestion(new Question("Who was the first victim of the androids?",
                "Kuririn",
                "Goku",
                "Vegeta",
                "Yamcha",
                "Yamcha"));

        insertQuestion(new Question("How did Gohan kill Cell?",
                "With a Masenko",
                "He didn't",
                "With a Kamehameha",
                "Legislature",
                "With a Kamehameha"));

        insertQuestion(new Question("Which one is Boo's strongest transformation?",
                "Kid Boo",
                "Super Boo Gohan Absorbed",
                "Fat Boo",
                "Slim Boo",
                "Super Boo Gohan Absorbed"));

        insertQuestion(new Question("Who do we get from the fusion between: Goten and Trunks/Goku and Vegeta?",
                "Trunten/Gogeta",
                "Gotenks/Gogeta",
                "Trunten/Vegetto",
                "Gotenks/Vegetto",
                "Gotenks/Gogeta"));

        insertQuestion(new Question("Who won the fight against Boo and how did he win?",
                "Vegeta with a Final Flash",
                "Gotenks",
                "Goku with a Kamehameha",
                "Goku with a Genkidama",
                "Goku with a Genkidama"));

        insertQuestion(new Question("What is Goku's granddaughter name?",
                "Bra",
                "Pan",
                "Chichi",
                "Videl",
                "Pan"));

        insertQuestion(new Question("Who does Goku want to train at the end of Dragon Ball Z?",
                "Pan",
                "Uub",
                "Mr.Satan",
                "Goten",
                "Uub"));

        insertQuestion(new Question("What does GT stand for in Dragon Ball GT?",
                "Grand Tour",
                "Gogeta Tranfomations",
                "Good Times",
                "Go Tents",
                "Grand Tour"));

        insertQuestion(new Question("Bardock transforms into a super saiyan when he is fighting?",
                "Ice",
                "Chilled",
                "Frieza",
                "Berg",
                "Chilled"));

        insertQuestion(new Question("Who kills Frieza?",
                "Piccolo",
                "Kid Gohan",
                "Goku",
                "Trunks",
                "Trunks"));

        insertQuestion(new Question("What is Bulma's second name?",
                "Brief",
                "Gray",
                "Gont",
                "Dinghy",
                "Brief"));

        insertQuestion(new Question("How long does fusion last?",
                "1 hour",
                "30 min",
                "1 min",
                "5 min",
                "30 min"));

        insertQuestion(new Question("Who wants to control Vegeta the most?",
                "Bobidi",
                "Baby",
                "Buu",
                "Goku",
                "Baby"));

        insertQuestion(new Question("Vegito fights with his",
                "Head",
                "Feet",
                "Hands",
                "Wrist",
                "Feet"));

        insertQuestion(new Question("Goku kills Buu with a?",
                "Spirit bomb",
                "Kamehamehaaa",
                "Reprimand",
                "Masenko",
                "Spirit bomb"));

        insertQuestion(new Question("Who can't fuse?",
                "Trunks",
                "Wefler",
                "Gohan",
                "Imperial",
                "Gohan"));

        insertQuestion(new Question("Who is Goku's Best Friend?",
                "Krillin",
                "Master Roshi",
                "Bulma",
                "Gohan",
                "Krillin"));

        insertQuestion(new Question("What is Broly's Power level as a baby?",
                "10,000",
                "2",
                "1,000",
                "5,000",
                "10,000"));

        insertQuestion(new Question("Who is Goku's Rival?",
                "Vegeta",
                "Krillin",
                "Tien",
                "Bulma",
                "Vegeta"));

        insertQuestion(new Question("Who has a crush on Tien?",
                "Nobody",
                "Launch",
                "Bulma",
                "Yamcha",
                "Launch"));

        insertQuestion(new Question("How much older is Krillin than Goku?",
                "2",
                "3",
                "1",
                "He is not",
                "1"));

        // Two hundredth and final call, giving id 200 on a fresh table. Control then returns to
        // onCreate, and the open transaction commits only after onCreate itself returns.
        insertQuestion(new Question("How does Launch change personalities?",
                "By Coughing",
                "By Hiccupping",
                "By Burping",
                "By Sneezing",
                "By Sneezing"));

    }

    /**
     * Returns one Question per row of quest in the order the cursor yields them, or an empty list
     * when the table has no rows. On a fresh install, the getReadableDatabase call inside triggers
     * onCreate first. The very first call therefore builds and fills the table and then reads
     * those rows back; later calls only read.
     */
    public List getAllQuestions() {

        // A new list is built on every call, so a caller changing it affects neither the table nor
        // the result of a later call.
        List quesList = new ArrayList();
        // This also refreshes the shared field. The assignment happens only after
        // getReadableDatabase returns, so during a first-run onCreate the field still holds
        // whatever onCreate put there.
        database = this.getReadableDatabase();
        // With no WHERE and no ORDER BY clause, every row is returned and SQL itself promises no
        // row order. The column order of "*" follows the CREATE TABLE statement, which the fixed
        // indexes below depend on.
        String selectALlQuery = "SELECT  * FROM " + "quest";
        // Selection arguments are null because the SQL contains no ? placeholders; the table name
        // is joined into the string as a constant.
        Cursor cursor = database.rawQuery(selectALlQuery, null);
        // moveToFirst returns false on an empty result, which skips the loop and yields an empty
        // list rather than null. Otherwise the cursor sits on the first row, and the do-while
        // reads it before moveToNext advances, so no row is skipped.
        if (cursor.moveToFirst()) {
            do {
                // Each row gets a new Question, built with the no-argument constructor and then
                // filled by setters, so every list element is a separate object.
                Question quest = new Question();
                // Index 0 is the id column, so setScore receives the row id: 1 for the first
                // inserted row, 101 for its repeat in the second pass.
                quest.setScore(cursor.getInt(0));
                // Indexes 1 and 2 are question and answer. If a column were added ahead of them in
                // CREATE TABLE, every index from there on would shift, and these getString calls
                // would read the wrong fields.
                quest.setQuestion(cursor.getString(1));
                quest.setAnswer(cursor.getString(2));
                // Columns opta through optd come back into setOption1 through setOption4,
                // mirroring insertQuestion, so an option keeps its position across a store and
                // load. Index 3 is opta and 6 is optd.
                quest.setOption1(cursor.getString(3));
                quest.setOption2(cursor.getString(4));
                quest.setOption3(cursor.getString(5));
                quest.setOption4(cursor.getString(6));
                // moveToNext returns false after the last row, which ends the loop; with the 200
                // rows of a fresh table the body runs 200 times.
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // Releases the cursor's window memory. The database itself stays open, cached by the
        // helper for the next call and for insertQuestion.
        cursor.close();
        return quesList;
    }

    /**
     * Adds one row to quest from a Question's getters and leaves the id for SQLite to assign. It
     * writes through the database field, which must already hold a writable database set by
     * onCreate or by a getAllQuestions call. On a helper where neither has run, the field is null
     * and the call throws NullPointerException.
     */
    public void insertQuestion(Question quest) {
        // Keys in this ContentValues are column names and must match the CREATE TABLE in onCreate
        // exactly; a key with no such column makes the insert fail for that row.
        ContentValues cv = new ContentValues();
        // A null returned by a getter is still put as a key and is stored as SQL NULL in that
        // column.
        cv.put("question", quest.getQuestion());
        cv.put("answer", quest.getAnswer());
        // Columns opta to optd take getOption1 to getOption4 in order, and getAllQuestions reads
        // them back at cursor indexes 3 to 6.
        cv.put("opta", quest.getOption1());
        cv.put("optb", quest.getOption2());
        cv.put("optc", quest.getOption3());
        cv.put("optd", quest.getOption4());
        // The nullColumnHack is null, and since six keys are always put, the row is never empty.
        // SQLiteDatabase.insert reports a failure by returning -1 and logging instead of throwing,
        // and the return value is not examined here. A failed row therefore leaves the other
        // inserts in place.
        database.insert("quest", null, cv);
    }

    /**
     * SQLiteOpenHelper calls this when it opens a file with no recorded version, inside a
     * transaction it commits after this method returns. onUpgrade also calls it directly.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // This must precede populateQuestions because insertQuestion writes through the field. On
        // a first run the field is still null here, since getAllQuestions assigns it only after
        // getReadableDatabase, and with it onCreate, has returned. Without this line the first
        // insert would throw and the whole creation would roll back.
        database = db;
        // id is INTEGER PRIMARY KEY, an alias for SQLite's rowid, and AUTOINCREMENT keeps ids
        // rising without reusing one already handed out in this table, even after deletes. IF NOT
        // EXISTS lets the statement succeed when the table is already present. The six TEXT
        // columns take the strings insertQuestion binds.
        String sql = "CREATE TABLE IF NOT EXISTS quest ( id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " question TEXT," +
                " answer TEXT," +
                " opta TEXT," +
                " optb TEXT," +
                " optc TEXT," +
                " optd TEXT)";
        // execSQL throws SQLException if the statement fails. Thrown from here, it aborts onCreate
        // before any row is inserted, and the creation transaction rolls back.
        db.execSQL(sql);
        // This runs after the table exists because every insert targets quest. Within one onCreate
        // call, all 200 inserts share the creation transaction.
        populateQuestions();
    }

    /**
     * Reached when the stored version is lower than the one given to super, currently 1.
     * oldVersion and newVersion are not consulted, so every upgrade path does the same thing: all
     * existing rows are discarded and the hard-coded list is inserted again. A version lower than
     * the stored one goes to the inherited onDowngrade instead, which is not overridden here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Dropping first means the following CREATE TABLE starts from an empty table, and IF
        // EXISTS keeps this statement from failing when quest is absent.
        db.execSQL("DROP TABLE IF EXISTS quest");
        // This reuses creation: onCreate points the database field at db, recreates quest and runs
        // the 200 inserts. All of it happens inside the transaction SQLiteOpenHelper holds for the
        // upgrade, so a failure restores the old table and version.
        onCreate(db);
    }


}
