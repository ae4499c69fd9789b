/*
 * Groups int id arrays with named positions into them. Every non-empty array lists its ids in
 * ascending order, and one id can recur in several arrays at different positions, so an index only
 * has meaning against its own array. Some arrays have no index constants at all, and attrIds4 and
 * attrIds8 are empty. The index constants are compile-time values inlined into any class that
 * reads them, so a change here needs those classes rebuilt; each array is one shared instance
 * whose elements should not be written.
 */
package ui.resources;

/**
 * Attribute id arrays; attrIndexN_P is the position P of an attribute within attrIdsN.
 */
public abstract class StyleableIds {
    /**
     * attrIds1 has 29 entries, so 28 is its last valid position. Positions 4 to 6, 8, 11, 16, 18,
     * 19, 21, 23 and 24 have no constant here.
     */
    public static final int attrIndex1_0 = 0;
    public static final int attrIndex1_1 = 1;
    public static final int attrIndex1_2 = 2;
    public static final int attrIndex1_3 = 3;
    public static final int attrIndex1_7 = 7;
    public static final int attrIndex1_9 = 9;
    public static final int attrIndex1_10 = 10;
    public static final int attrIndex1_12 = 12;
    public static final int attrIndex1_13 = 13;
    public static final int attrIndex1_14 = 14;
    public static final int attrIndex1_15 = 15;
    public static final int attrIndex1_17 = 17;
    public static final int attrIndex1_20 = 20;
    public static final int attrIndex1_22 = 22;
    public static final int attrIndex1_25 = 25;
    public static final int attrIndex1_26 = 26;
    public static final int attrIndex1_27 = 27;
    public static final int attrIndex1_28 = 28;
    /**
     * attrIds2 and attrIds3 each hold a single id, so 0 is the only valid position for both.
     */
    public static final int attrIndex2_0 = 0;
    public static final int attrIndex3_0 = 0;
    /**
     * attrIds5 has six entries and only position 1 lacks a constant. Five of its ids also appear
     * in attrIds1: 2130903543, for one, is position 3 here but 13 there, so attrIndex5_3 and
     * attrIndex1_13 name the same id.
     */
    public static final int attrIndex5_0 = 0;
    public static final int attrIndex5_2 = 2;
    public static final int attrIndex5_3 = 3;
    public static final int attrIndex5_4 = 4;
    public static final int attrIndex5_5 = 5;
    /**
     * attrIds7 has eight entries and each one is named, 0 to 7.
     */
    public static final int attrIndex7_0 = 0;
    public static final int attrIndex7_1 = 1;
    public static final int attrIndex7_2 = 2;
    public static final int attrIndex7_3 = 3;
    public static final int attrIndex7_4 = 4;
    public static final int attrIndex7_5 = 5;
    public static final int attrIndex7_6 = 6;
    public static final int attrIndex7_7 = 7;
    /**
     * attrIds9 has four entries; position 0 alone has no constant.
     */
    public static final int attrIndex9_1 = 1;
    public static final int attrIndex9_2 = 2;
    public static final int attrIndex9_3 = 3;
    /**
     * attrIds10 (four entries) and attrIds11 (seven) are named in full.
     */
    public static final int attrIndex10_0 = 0;
    public static final int attrIndex10_1 = 1;
    public static final int attrIndex10_2 = 2;
    public static final int attrIndex10_3 = 3;
    public static final int attrIndex11_0 = 0;
    public static final int attrIndex11_1 = 1;
    public static final int attrIndex11_2 = 2;
    public static final int attrIndex11_3 = 3;
    public static final int attrIndex11_4 = 4;
    public static final int attrIndex11_5 = 5;
    public static final int attrIndex11_6 = 6;
    /**
     * attrIds12 has 22 entries and positions 0, 16, 17, 20 and 21 are unnamed. The ids at 16, 17,
     * 20 and 21 are the same four that close attrIds30, where they sit at positions 12 to 15 and
     * do have constants.
     */
    public static final int attrIndex12_1 = 1;
    public static final int attrIndex12_2 = 2;
    public static final int attrIndex12_3 = 3;
    public static final int attrIndex12_4 = 4;
    public static final int attrIndex12_5 = 5;
    public static final int attrIndex12_6 = 6;
    public static final int attrIndex12_7 = 7;
    public static final int attrIndex12_8 = 8;
    public static final int attrIndex12_9 = 9;
    public static final int attrIndex12_10 = 10;
    public static final int attrIndex12_11 = 11;
    public static final int attrIndex12_12 = 12;
    public static final int attrIndex12_13 = 13;
    public static final int attrIndex12_14 = 14;
    public static final int attrIndex12_15 = 15;
    public static final int attrIndex12_18 = 18;
    public static final int attrIndex12_19 = 19;
    /**
     * attrIds13 has 127 entries, the most of any array here. Beside 0, 1 and 86, only its last
     * eleven positions, 116 through 126, are named; 126 is the last valid one.
     */
    public static final int attrIndex13_0 = 0;
    public static final int attrIndex13_1 = 1;
    public static final int attrIndex13_86 = 86;
    public static final int attrIndex13_116 = 116;
    public static final int attrIndex13_117 = 117;
    public static final int attrIndex13_118 = 118;
    public static final int attrIndex13_119 = 119;
    public static final int attrIndex13_120 = 120;
    public static final int attrIndex13_121 = 121;
    public static final int attrIndex13_122 = 122;
    public static final int attrIndex13_123 = 123;
    public static final int attrIndex13_124 = 124;
    public static final int attrIndex13_125 = 125;
    public static final int attrIndex13_126 = 126;
    /**
     * attrIds14 has one id; attrIds15 and attrIds16 have four each, all named.
     */
    public static final int attrIndex14_0 = 0;
    public static final int attrIndex15_0 = 0;
    public static final int attrIndex15_1 = 1;
    public static final int attrIndex15_2 = 2;
    public static final int attrIndex15_3 = 3;
    public static final int attrIndex16_0 = 0;
    public static final int attrIndex16_1 = 1;
    public static final int attrIndex16_2 = 2;
    public static final int attrIndex16_3 = 3;
    /**
     * attrIds18 has nine entries, named 0 to 8 without a gap.
     */
    public static final int attrIndex18_0 = 0;
    public static final int attrIndex18_1 = 1;
    public static final int attrIndex18_2 = 2;
    public static final int attrIndex18_3 = 3;
    public static final int attrIndex18_4 = 4;
    public static final int attrIndex18_5 = 5;
    public static final int attrIndex18_6 = 6;
    public static final int attrIndex18_7 = 7;
    public static final int attrIndex18_8 = 8;
    /**
     * attrIds20 (two entries) and attrIds21 (six) are named in full.
     */
    public static final int attrIndex20_0 = 0;
    public static final int attrIndex20_1 = 1;
    public static final int attrIndex21_0 = 0;
    public static final int attrIndex21_1 = 1;
    public static final int attrIndex21_2 = 2;
    public static final int attrIndex21_3 = 3;
    public static final int attrIndex21_4 = 4;
    public static final int attrIndex21_5 = 5;
    /**
     * attrIds22 has 23 entries and every one is named, 0 to 22, so any change to that array moves
     * constants here too.
     */
    public static final int attrIndex22_0 = 0;
    public static final int attrIndex22_1 = 1;
    public static final int attrIndex22_2 = 2;
    public static final int attrIndex22_3 = 3;
    public static final int attrIndex22_4 = 4;
    public static final int attrIndex22_5 = 5;
    public static final int attrIndex22_6 = 6;
    public static final int attrIndex22_7 = 7;
    public static final int attrIndex22_8 = 8;
    public static final int attrIndex22_9 = 9;
    public static final int attrIndex22_10 = 10;
    public static final int attrIndex22_11 = 11;
    public static final int attrIndex22_12 = 12;
    public static final int attrIndex22_13 = 13;
    public static final int attrIndex22_14 = 14;
    public static final int attrIndex22_15 = 15;
    public static final int attrIndex22_16 = 16;
    public static final int attrIndex22_17 = 17;
    public static final int attrIndex22_18 = 18;
    public static final int attrIndex22_19 = 19;
    public static final int attrIndex22_20 = 20;
    public static final int attrIndex22_21 = 21;
    public static final int attrIndex22_22 = 22;
    /**
     * attrIds23 has nine entries with only 1, 5, 7 and 8 named; attrIds24 has three, with 0 and 2
     * named.
     */
    public static final int attrIndex23_1 = 1;
    public static final int attrIndex23_5 = 5;
    public static final int attrIndex23_7 = 7;
    public static final int attrIndex23_8 = 8;
    public static final int attrIndex24_0 = 0;
    public static final int attrIndex24_2 = 2;
    /**
     * attrIds26 (two entries) and attrIds28 (five) are named in full.
     */
    public static final int attrIndex26_0 = 0;
    public static final int attrIndex26_1 = 1;
    public static final int attrIndex28_0 = 0;
    public static final int attrIndex28_1 = 1;
    public static final int attrIndex28_2 = 2;
    public static final int attrIndex28_3 = 3;
    public static final int attrIndex28_4 = 4;
    /**
     * attrIds30 has 16 entries; positions 3 to 9 have no constant.
     */
    public static final int attrIndex30_0 = 0;
    public static final int attrIndex30_1 = 1;
    public static final int attrIndex30_2 = 2;
    public static final int attrIndex30_10 = 10;
    public static final int attrIndex30_11 = 11;
    public static final int attrIndex30_12 = 12;
    public static final int attrIndex30_13 = 13;
    public static final int attrIndex30_14 = 14;
    public static final int attrIndex30_15 = 15;
    /**
     * attrIds31 has 30 entries and only position 1 is unnamed. Its positions 5 to 10 hold the six
     * consecutive ids found at positions 3 to 8 of attrIds1, so attrIndex31_5 and attrIndex1_3
     * refer to the same id.
     */
    public static final int attrIndex31_0 = 0;
    public static final int attrIndex31_2 = 2;
    public static final int attrIndex31_3 = 3;
    public static final int attrIndex31_4 = 4;
    public static final int attrIndex31_5 = 5;
    public static final int attrIndex31_6 = 6;
    public static final int attrIndex31_7 = 7;
    public static final int attrIndex31_8 = 8;
    public static final int attrIndex31_9 = 9;
    public static final int attrIndex31_10 = 10;
    public static final int attrIndex31_11 = 11;
    public static final int attrIndex31_12 = 12;
    public static final int attrIndex31_13 = 13;
    public static final int attrIndex31_14 = 14;
    public static final int attrIndex31_15 = 15;
    public static final int attrIndex31_16 = 16;
    public static final int attrIndex31_17 = 17;
    public static final int attrIndex31_18 = 18;
    public static final int attrIndex31_19 = 19;
    public static final int attrIndex31_20 = 20;
    public static final int attrIndex31_21 = 21;
    public static final int attrIndex31_22 = 22;
    public static final int attrIndex31_23 = 23;
    public static final int attrIndex31_24 = 24;
    public static final int attrIndex31_25 = 25;
    public static final int attrIndex31_26 = 26;
    public static final int attrIndex31_27 = 27;
    public static final int attrIndex31_28 = 28;
    public static final int attrIndex31_29 = 29;
    /**
     * attrIds32 has five entries with only 0 and 4 named; attrIds33 and attrIds34 have three each,
     * all named.
     */
    public static final int attrIndex32_0 = 0;
    public static final int attrIndex32_4 = 4;
    public static final int attrIndex33_0 = 0;
    public static final int attrIndex33_1 = 1;
    public static final int attrIndex33_2 = 2;
    public static final int attrIndex34_0 = 0;
    public static final int attrIndex34_1 = 1;
    public static final int attrIndex34_2 = 2;

    /**
     * Inserting an id anywhere but the end of an array shifts every later position by one, so each
     * affected index constant for that array must be renumbered to match.
     */
    public static final int[] attrIds1 = {2130903107, 2130903114, 2130903115, 2130903329, 2130903330, 2130903331,
            2130903332, 2130903333, 2130903334, 2130903375, 2130903393, 2130903394, 2130903426, 2130903543,
            2130903551, 2130903557, 2130903558, 2130903562, 2130903573, 2130903596, 2130903714, 2130903836,
            2130903884, 2130903891, 2130903892, 2130903996, 2130904000, 2130904122, 2130904136};

    /**
     * Its single id is also position 0 of attrIds19.
     */
    public static final int[] attrIds2 = {16842931};

    public static final int[] attrIds3 = {16843071};

    /**
     * Empty, so no position in it is valid and no index constant refers to it; attrIds8 is the
     * same.
     */
    public static final int[] attrIds4 = {};

    public static final int[] attrIds5 = {2130903107, 2130903114, 2130903247, 2130903543, 2130904000, 2130904136};

    /**
     * attrIds6, attrIds17, attrIds19, attrIds25, attrIds27 and attrIds29 have no index constants
     * here.
     */
    public static final int[] attrIds6 = {2130903453, 2130903580};

    public static final int[] attrIds7 = {16842994, 2130903179, 2130903182, 2130903703, 2130903704, 2130903832,
            2130903945, 2130903953};

    public static final int[] attrIds8 = {};

    public static final int[] attrIds9 = {16843033, 2130903966, 2130904119, 2130904120};

    public static final int[] attrIds10 = {16843074, 2130904113, 2130904114, 2130904115};

    /**
     * attrIds11, attrIds12 and attrIds27 all begin with the id 16842804, each at position 0.
     */
    public static final int[] attrIds11 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public static final int[] attrIds12 = {16842804, 2130903100, 2130903101, 2130903102, 2130903103, 2130903104,
            2130903406, 2130903407, 2130903408, 2130903409, 2130903411, 2130903412, 2130903413, 2130903414,
            2130903430, 2130903486, 2130903522, 2130903531, 2130903624, 2130903696, 2130904042, 2130904091};

    /**
     * 127 ids spread over many lines; a change anywhere before position 116 shifts attrIndex13_116
     * through attrIndex13_126, and one before 86 shifts attrIndex13_86 as well.
     */
    public static final int[] attrIds13 = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043,
            2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051,
            2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060,
            2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068,
            2130903069, 2130903070, 2130903071, 2130903072, 2130903077, 2130903079, 2130903080, 2130903081,
            2130903082, 2130903098, 2130903152, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175,
            2130903183, 2130903184, 2130903201, 2130903212, 2130903260, 2130903261, 2130903262, 2130903264,
            2130903265, 2130903266, 2130903267, 2130903292, 2130903294, 2130903315, 2130903344, 2130903390,
            2130903391, 2130903392, 2130903396, 2130903401, 2130903419, 2130903420, 2130903423, 2130903424,
            2130903425, 2130903557, 2130903571, 2130903699, 2130903700, 2130903701, 2130903702, 2130903705,
            2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713,
            2130903862, 2130903863, 2130903864, 2130903883, 2130903885, 2130903896, 2130903898, 2130903899,
            2130903900, 2130903918, 2130903919, 2130903920, 2130903921, 2130903963, 2130903964, 2130904007,
            2130904065, 2130904067, 2130904068, 2130904069, 2130904071, 2130904072, 2130904073, 2130904074,
            2130904080, 2130904081, 2130904139, 2130904140, 2130904142, 2130904143, 2130904179, 2130904188,
            2130904189, 2130904190, 2130904191, 2130904192, 2130904193, 2130904194, 2130904195, 2130904196,
            2130904197};

    public static final int[] attrIds14 = {2130903083};

    public static final int[] attrIds15 = {16843016, 2130903198, 2130903199, 2130903200};

    public static final int[] attrIds16 = {16843015, 2130903176, 2130903185, 2130903186};

    public static final int[] attrIds17 = {2130903094, 2130903095, 2130903135, 2130903259, 2130903410, 2130903537,
            2130903962, 2130904094};

    /**
     * Position 5, 2130903394, is also position 11 of attrIds1, which has no constant.
     */
    public static final int[] attrIds18 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903394, 2130903399,
            2130903779, 2130903940};

    public static final int[] attrIds19 = {16842931, 16842996, 16842997, 16843137};

    public static final int[] attrIds20 = {16843436, 16843437};

    public static final int[] attrIds21 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] attrIds22 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075,
            2130903085, 2130903328, 2130903568, 2130903569, 2130903843, 2130903938, 2130904145};

    public static final int[] attrIds23 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130903889, 2130903990};

    public static final int[] attrIds24 = {16843126, 16843465, 2130903851};

    public static final int[] attrIds25 = {2130903976};

    public static final int[] attrIds26 = {2130903853, 2130903860};

    public static final int[] attrIds27 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130903087, 2130903088, 2130903099, 2130903106, 2130903116, 2130903240, 2130903320, 2130903384,
            2130903539, 2130903542, 2130903550, 2130903570, 2130903626, 2130903893, 2130903894, 2130903915,
            2130903916, 2130903917, 2130903995, 2130904004, 2130904174, 2130904181};

    /**
     * Its last id, 2130903884, is position 22 in attrIds1 and 17 in attrIds31, matching
     * attrIndex28_4, attrIndex1_22 and attrIndex31_17.
     */
    public static final int[] attrIds28 = {16842930, 16843126, 16843131, 16843362, 2130903884};

    public static final int[] attrIds29 = {16843044, 16843045, 16843074, 2130903944, 2130903965, 2130904005,
            2130904006, 2130904008, 2130904105, 2130904106, 2130904107, 2130904150, 2130904162, 2130904163};

    public static final int[] attrIds30 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130903522, 2130903531, 2130904042, 2130904091};

    public static final int[] attrIds31 = {16842927, 16843072, 2130903177, 2130903248, 2130903249, 2130903329,
            2130903330, 2130903331, 2130903332, 2130903333, 2130903334, 2130903714, 2130903716, 2130903771,
            2130903780, 2130903833, 2130903834, 2130903884, 2130903996, 2130903998, 2130903999, 2130904122,
            2130904126, 2130904127, 2130904128, 2130904129, 2130904130, 2130904131, 2130904133, 2130904134};

    /**
     * Position 1, 16842970, is also position 1 of attrIds27.
     */
    public static final int[] attrIds32 = {16842752, 16842970, 2130903855, 2130903858, 2130904093};

    public static final int[] attrIds33 = {16842964, 2130903116, 2130903117};

    /**
     * Its first id, 16842960, is position 1 of attrIds21 and position 2 of attrIds22.
     */
    public static final int[] attrIds34 = {16842960, 16842994, 16842995};
}
