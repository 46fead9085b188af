/*
 * Declares int arrays together with int index fields that pick single positions out of them, so
 * code can read an entry as attrs_X[attrs_X_n]. Each index field's value is the number after the
 * last underscore in its name, and every index field here is below the length of the array it
 * names. Index fields of different arrays are interleaved, but order has no effect because every
 * initializer is a constant. All fields are public, static and non-final, so any code can reassign
 * them or write into the arrays.
 */
package mn.ai.libcoremodel;

/**
 * Attribute arrays are named after the resource id of their first attribute;
 * index fields are named after the array they index into, followed by the index.
 */
public final class R$styleable {
    /**
     * These index into attrs_0101000e, which has 40 elements; for example, attrs_0101000e_24
     * selects position 24, the value 2130969165.
     */
    public static int attrs_0101000e_24 = 24;
    public static int attrs_0101000e_25 = 25;
    public static int attrs_0101000e_26 = 26;
    public static int attrs_0101000e_27 = 27;
    /**
     * The fields attrs_7f04005b_0 through attrs_7f04005b_3 cover all four positions of
     * attrs_7f04005b; for example, attrs_7f04005b_2 reads 2130968670.
     */
    public static int attrs_7f04005b_0 = 0;
    public static int attrs_0101000e_28 = 28;
    public static int attrs_7f04005b_1 = 1;
    public static int attrs_0101000e_29 = 29;
    public static int attrs_7f04005b_2 = 2;
    public static int attrs_0101000e_30 = 30;
    public static int attrs_7f04005b_3 = 3;
    /**
     * attrs_7f0403b0 holds 42 consecutive values starting at 2130969520, so an index n reads
     * 2130969520 + n; for example, attrs_7f0403b0_3 reads 2130969523.
     */
    public static int attrs_7f0403b0_0 = 0;
    public static int attrs_7f0403b0_1 = 1;
    public static int attrs_7f0403b0_2 = 2;
    public static int attrs_7f0403b0_3 = 3;
    public static int attrs_7f0403b0_5 = 5;
    public static int attrs_7f0403b0_6 = 6;
    /**
     * attrs_7f040070 has eight elements, and indices 0 to 7 name every one of them;
     * attrs_7f040070_7 reads the last, 2130970165.
     */
    public static int attrs_7f040070_0 = 0;
    public static int attrs_7f0403b0_7 = 7;
    public static int attrs_7f040070_1 = 1;
    public static int attrs_7f0403b0_8 = 8;
    public static int attrs_7f040070_2 = 2;
    public static int attrs_7f0403b0_9 = 9;
    public static int attrs_7f040070_3 = 3;
    public static int attrs_7f0403b0_10 = 10;
    public static int attrs_7f040070_4 = 4;
    public static int attrs_7f0403b0_11 = 11;
    public static int attrs_7f040070_5 = 5;
    public static int attrs_7f0403b0_13 = 13;
    public static int attrs_7f040070_6 = 6;
    public static int attrs_7f0403b0_14 = 14;
    public static int attrs_7f040070_7 = 7;
    public static int attrs_7f0403b0_15 = 15;
    public static int attrs_7f0403b0_16 = 16;
    public static int attrs_7f0403b0_17 = 17;
    public static int attrs_7f0403b0_18 = 18;
    public static int attrs_7f0403b0_19 = 19;
    /**
     * Reads the first element of attrs_7f040206, which is 2130969094.
     */
    public static int attrs_7f040206_0 = 0;
    public static int attrs_7f0403b0_20 = 20;
    public static int attrs_7f040206_1 = 1;
    /**
     * attrs_7f0402c6_0 to attrs_7f0402c6_5 name all six elements; attrs_7f0402c6_5 reads
     * 2130969569.
     */
    public static int attrs_7f0402c6_0 = 0;
    public static int attrs_7f0403b0_21 = 21;
    public static int attrs_7f040206_2 = 2;
    public static int attrs_7f0402c6_1 = 1;
    public static int attrs_7f0403b0_22 = 22;
    /**
     * 125 is the last position of the 126-element attrs_7f040206, so this reads 2130969897; any
     * value of 126 or more would throw ArrayIndexOutOfBoundsException when used.
     */
    public static int attrs_7f040206_125 = 125;
    public static int attrs_7f0402c6_2 = 2;
    public static int attrs_7f0403b0_23 = 23;
    public static int attrs_7f0402c6_3 = 3;
    public static int attrs_7f0403b0_24 = 24;
    public static int attrs_7f0402c6_4 = 4;
    public static int attrs_7f0403b0_25 = 25;
    public static int attrs_7f0402c6_5 = 5;
    public static int attrs_7f0403b0_26 = 26;
    public static int attrs_7f0403b0_27 = 27;
    public static int attrs_7f0403b0_28 = 28;
    public static int attrs_7f0403b0_29 = 29;
    /**
     * Positions 6 through 30 of attrs_0101000e form a run of consecutive values, so index n there
     * reads 2130969141 + n; this field, 8, reads 2130969149.
     */
    public static int attrs_0101000e_8 = 8;
    public static int attrs_7f0403b0_30 = 30;
    public static int attrs_0101000e_9 = 9;
    public static int attrs_7f0403b0_31 = 31;
    public static int attrs_0101000e_10 = 10;
    public static int attrs_7f0403b0_32 = 32;
    public static int attrs_0101000e_11 = 11;
    public static int attrs_7f0403b0_33 = 33;
    public static int attrs_0101000e_12 = 12;
    public static int attrs_7f0403b0_34 = 34;
    public static int attrs_0101000e_13 = 13;
    public static int attrs_7f0403b0_35 = 35;
    public static int attrs_0101000e_14 = 14;
    public static int attrs_7f0403b0_36 = 36;
    public static int attrs_0101000e_15 = 15;
    public static int attrs_7f0403b0_37 = 37;
    public static int attrs_0101000e_16 = 16;
    public static int attrs_7f0403b0_38 = 38;
    public static int attrs_0101000e_17 = 17;
    public static int attrs_7f0403b0_39 = 39;
    public static int attrs_0101000e_18 = 18;
    public static int attrs_7f0403b0_41 = 41;
    public static int attrs_0101000e_19 = 19;
    public static int attrs_0101000e_20 = 20;
    /**
     * attrs_7f0402a4 has five elements; attrs_7f0402a4_1 reads 2130969253, and attrs_7f0402a4_4
     * reads 2130969897, the same value that attrs_7f040206_125 reads.
     */
    public static int attrs_7f0402a4_1 = 1;
    public static int attrs_0101000e_21 = 21;
    public static int attrs_7f0402a4_3 = 3;
    public static int attrs_0101000e_22 = 22;
    public static int attrs_7f0402a4_4 = 4;
    public static int attrs_0101000e_23 = 23;
    /**
     * Array names follow their first element written in hexadecimal: 2130969286 is 0x7f0402c6,
     * which gives attrs_7f0402c6.
     */
    public static int[] attrs_7f0402c6 = new int[] { 2130969286, 2130969290, 2130969509, 2130969516, 2130969563, 2130969569 };
    public static int[] attrs_7f04002b = new int[] { 2130968619, 2130969090, 2130969322, 2130969323, 2130969345, 2130969346, 2130969631, 2130969639, 2130969640, 2130969718 };
    /**
     * A single-element array, so position 0 is the only valid index.
     */
    public static int[] attrs_7f040381 = new int[] { 2130969473 };
    public static int[] attrs_0101000e = new int[] { 16842766, 2130968659, 2130968660, 2130968703, 2130969102, 2130969116, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969249, 2130969263, 2130969510, 2130969690, 2130969732, 2130969912, 2130969915, 2130969951, 2130970190 };
    /**
     * The highest index field for this array, attrs_7f0403b0_41, reads its final element,
     * 2130969561.
     */
    public static int[] attrs_7f0403b0 = new int[] { 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561 };
    public static int[] attrs_7f0402a4 = new int[] { 2130969252, 2130969253, 2130969254, 2130969355, 2130969897 };
    public static int[] attrs_7f0402bb = new int[] { 2130969275, 2130969283, 2130969301, 2130969625, 2130969643, 2130969676, 2130969727, 2130969728, 2130970012, 2130970189 };
    public static int[] attrs_7f04041d = new int[] { 2130969629 };
    public static int[] attrs_7f04011c = new int[] { 2130968860, 2130969346, 2130969898, 2130969959 };
    /**
     * Its four elements are read through attrs_7f04005b_0 to attrs_7f04005b_3.
     */
    public static int[] attrs_7f04005b = new int[] { 2130968667, 2130968668, 2130968670, 2130968671 };
    public static int[] attrs_7f040427 = new int[] { 2130969639 };
    public static int[] attrs_7f0401de = new int[] { 2130969054, 2130969225 };
    public static int[] attrs_7f04045d = new int[] { 2130969693, 2130969694, 2130969695 };
    public static int[] attrs_7f040415 = new int[] { 2130969621 };
    /**
     * Same contents as attrs_010100c4 in the paging package's R$styleable, but it is a separate
     * array object.
     */
    public static int[] attrs_010100c4 = new int[] { 16842948, 16842987, 16842993, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969312, 2130969314, 2130969360, 2130969445, 2130969730, 2130969965, 2130969978 };
    public static int[] attrs_7f040070 = new int[] { 2130968688, 2130968707, 2130968710, 2130969705, 2130969995, 2130969996, 2130970163, 2130970165 };
    /**
     * Holds the same single value, 2130969639, as attrs_7f040427; the _second suffix keeps the
     * names apart, and the two arrays are distinct objects, so writing into one leaves the other
     * unchanged.
     */
    public static int[] attrs_7f040427_second = new int[] { 2130969639 };
    public static int[] attrs_7f04064d = new int[] { 2130970189 };
    public static int[] attrs_010100b2 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969092, 2130969315, 2130969630, 2130969684, 2130969729, 2130970192 };
    /**
     * This array has 126 elements, and the only positions with index fields in this class are 0,
     * 1, 2 and 125.
     */
    public static int[] attrs_7f040206 = new int[] { 2130969094, 2130969096, 2130969097, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969770, 2130969771, 2130969772, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969884, 2130969897 };
    public static int[] attrs_7f040426 = new int[] { 2130969638, 2130969719, 2130970013 };
    public static int[] attrs_7f04042c = new int[] { 2130969644, 2130970016 };
    public static int[] attrs_7f04002c = new int[] { 2130968620, 2130968676, 2130969098, 2130969645 };
    public static int[] attrs_01010000 = new int[] { 16842752, 16842970, 2130969035, 2130969309, 2130969622, 2130969627, 2130969632, 2130969647, 2130969653, 2130969656, 2130970120 };
    public static int[] attrs_7f040301 = new int[] { 2130969345, 2130969618 };
    /**
     * Starts with 2130968619 like attrs_7f04002b, hence the _second suffix. It has 7 elements
     * against 10, and its values after the first differ, so the two arrays cannot be swapped.
     */
    public static int[] attrs_7f04002b_second = new int[] { 2130968619, 2130969345, 2130969346, 2130969634, 2130969635, 2130969636, 2130969659 };
    public static int[] attrs_7f04047c = new int[] { 2130969724, 2130969725 };
    /**
     * The last array in the class holds one element, read at position 0.
     */
    public static int[] attrs_7f040410 = new int[] { 2130969616 };
}
