package app.res.styleable;

/**
 * When one of these arrays is passed to obtainStyledAttributes, results are read back by position
 * in the array, not by value. Inserting, removing or reordering an entry shifts every later index.
 * Every array here is sorted ascending, and edits should keep that order.
 */
public abstract class StyleableAttrs {
    /**
     * ScrollAttrs shares its first five entries with this array but differs from index 5 onward.
     * Indices past 4 mean different attributes in the two arrays.
     */
    public static final int[] CommonAttrs = {
            16843039, 16843040, 16843840, 2130903147, 2130903172, 2130903173, 2130903174,
            2130903175, 2130903176, 2130903178, 2130903179, 2130903180, 2130903181, 2130903682, 2130903934, 2130903935,
            2130903936, 2130904103, 2130904105, 2130904106, 2130904110, 2130904226, 2130904234, 2130904239
    };
    public static final int[] ButtonAttrs = {
            16843071, 16843072, 2130903244, 2130903245, 2130903246, 2130903248, 2130903249,
            2130903250, 2130903436, 2130903437, 2130903439, 2130903440, 2130903442
    };
    public static final int[] CardAttrs = {
            2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258,
            2130903259, 2130903260, 2130903261, 2130903262
    };
    public static final int[] ListAttrs = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903276,
            2130903277, 2130903281, 2130903282, 2130903285, 2130903286, 2130903287, 2130903289, 2130903290, 2130903291,
            2130903292, 2130903293, 2130903294, 2130903295, 2130903300, 2130903301, 2130903302, 2130903304, 2130903338,
            2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903565, 2130903695, 2130903709,
            2130903714, 2130904200, 2130904226, 2130904234, 2130904245, 2130904410, 2130904425
    };
    /**
     * TextAttrs begins with the value that directly follows the last entry here, so the two arrays
     * must not be merged by appending.
     */
    public static final int[] SpinnerAttrs = {
            2130903334, 2130903337
    };
    public static final int[] TextAttrs = {
            2130903335, 2130903965, 2130904224
    };
    /**
     * ImageAttrs is this array's first entry alone. Index 0 names the same attribute in both, and
     * index 1 exists only here.
     */
    public static final int[] SwitchAttrs = {
            2130903170, 2130903171
    };
    public static final int[] ToolbarAttrs = {
            16842766, 2130903147, 2130903148, 2130903185, 2130903547, 2130903565, 2130903606,
            2130903607, 2130903695, 2130903707, 2130903989, 2130904158, 2130904200, 2130904226, 2130904234, 2130904245,
            2130904553
    };
    public static final int[] ImageAttrs = {
            2130903170
    };
    public static final int[] FrameAttrs = {
            16843017, 16843264, 2130903678
    };
    public static final int[] LinearAttrs = {
            16843296, 16843916, 2130903537, 2130904253, 2130904254, 2130904255, 2130904256
    };
    public static final int[] RecyclerAttrs = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903147, 2130903148,
            2130903453, 2130903547, 2130903708, 2130903710, 2130903711, 2130903712, 2130903715, 2130903716, 2130904200,
            2130904226, 2130904234, 2130904303, 2130904304, 2130904474
    };
    public static final int[] MenuAttrs = {
            16842766, 2130903274, 2130904223, 2130904260
    };
    public static final int[] SearchAttrs = {
            16843277, 2130903147, 2130903482, 2130903483, 2130903484, 2130903485, 2130904085,
            2130904169, 2130904598, 2130904599, 2130904600
    };
    public static final int[] TabAttrs = {
            16843191, 16843192, 16843193, 16843194, 2130903753, 2130903765, 2130903766,
            2130903773, 2130903774, 2130903779
    };
    public static final int[] ProgressAttrs = {
            16843237, 2130903247, 2130903276, 2130903278, 2130903279, 2130903280, 2130903281,
            2130904200, 2130904226, 2130904234, 2130904294, 2130904303, 2130904304
    };
    /**
     * Both ColorAttrs entries also appear here, at indices 5 and 10, but at 0 and 1 in ColorAttrs.
     */
    public static final int[] PopupAttrs = {
            16843015, 2130903225, 2130903227, 2130903229, 2130903230, 2130903235, 2130903267,
            2130903283, 2130903569, 2130903576, 2130904555
    };
    public static final int[] ColorAttrs = {
            2130903235, 2130904555
    };
    /**
     * These two values recur in many arrays above at different positions. Each array needs its own
     * index constants for them.
     */
    public static final int[] DividerAttrs = {
            2130904226, 2130904234
    };
    /**
     * RippleAttrs has the same last two entries but a different first one. Only indices 1 and 2
     * line up between the two arrays.
     */
    public static final int[] ShapeAttrs = {
            16843958, 16844159, 2130903875
    };
    public static final int[] RippleAttrs = {
            16842804, 16844159, 2130903875
    };
    public static final int[] ChipAttrs = {
            2130903909, 2130903911, 2130904078, 2130904312, 2130904460
    };
    public static final int[] FabAttrs = {
            2130903965
    };
    public static final int[] StateAttrs = {
            2130903177
    };
    public static final int[] RadioAttrs = {
            2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903454, 2130903455,
            2130903456, 2130903457, 2130903458
    };
    public static final int[] ScrollAttrs = {
            16843039, 16843040, 16843840, 2130903147, 2130903172, 2130903447, 2130904226,
            2130904234
    };
    public static final int[] TextInputAttrs = {
            16843039, 2130903094, 2130903119, 2130903144, 2130903147, 2130903148, 2130903547,
            2130903985, 2130904226, 2130904234
    };
    public static final int[] MotionAttrs = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130903665, 2130903674, 2130904365, 2130904420
    };
    public static final int[] HintAttrs = {
            2130904415
    };
    /**
     * This is the longest array here. Check positional reads against its current order after any
     * edit.
     */
    public static final int[] ThemeAttrs = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903193,
            2130903194, 2130903195, 2130903196, 2130903197, 2130903198, 2130903199, 2130903200, 2130903201, 2130903202,
            2130903203, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903467, 2130903468,
            2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903570,
            2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903577, 2130903578, 2130903582, 2130903690,
            2130903691, 2130903692, 2130903693, 2130903699, 2130903700, 2130903701, 2130903702, 2130903737, 2130903738,
            2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130904114, 2130904115, 2130904116,
            2130904117, 2130904118, 2130904129, 2130904130, 2130904131, 2130904154, 2130904155, 2130904156, 2130904226,
            2130904234, 2130904284, 2130904285, 2130904286, 2130904287, 2130904288, 2130904289, 2130904290, 2130904316,
            2130904317, 2130904318
    };
    public static final int[] ItemAttrs = {
            16842804, 2130903563, 2130903564
    };
    /** Material's MaterialCalendarItem attributes (insetLeft, insetRight, insetTop, insetBottom, itemFillColor, ...). */
    public static final int[] CalendarItem = com.google.android.material.R.styleable.MaterialCalendarItem;
}
