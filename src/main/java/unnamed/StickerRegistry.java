/*
 * Fills the static stickerIds collection on EditingImageActivity with fixed sets of R.drawable
 * values, one set per public method. Each method only calls add on that shared field, once per
 * value, in a hard-coded sequence, and returns nothing. No method here reads, clears or checks
 * stickerIds. Whatever the collection held before a call stays there, and the new values follow it
 * in whatever order that collection keeps. A caller picks a set by choosing which method to call,
 * and must empty the collection first if it wants that set alone; calling two methods in a row
 * merges their sets.
 */
package unnamed;

import digi.photoeditor.girlsphotoeditor.R;
import digi.photoeditor.girlsphotoeditor.activity.EditingImageActivity;

/**
 * Holds only static methods and no fields of its own, so all the state it touches lives in
 * EditingImageActivity.stickerIds and nothing here needs an instance.
 */
public class StickerRegistry {

    /**
     * Adds 57 neck values, neck1 through neck57, in ascending order with no gaps or repeats. If
     * stickerIds starts empty and keeps insertion order, neck1 lands at index 0 and neck57 at
     * index 56, so the value at position p is neck(p + 1).
     */
    public static void addNeckStickers() {
        // Every line reads the static field afresh rather than caching it. If stickerIds is null,
        // a NullPointerException is thrown here before any value is added. If a later add throws
        // instead, the values already added stay, since nothing here undoes them.
        EditingImageActivity.stickerIds.add(R.drawable.neck1);
        EditingImageActivity.stickerIds.add(R.drawable.neck2);
        EditingImageActivity.stickerIds.add(R.drawable.neck3);
        EditingImageActivity.stickerIds.add(R.drawable.neck4);
        EditingImageActivity.stickerIds.add(R.drawable.neck5);
        EditingImageActivity.stickerIds.add(R.drawable.neck6);
        EditingImageActivity.stickerIds.add(R.drawable.neck7);
        EditingImageActivity.stickerIds.add(R.drawable.neck8);
        EditingImageActivity.stickerIds.add(R.drawable.neck9);
        EditingImageActivity.stickerIds.add(R.drawable.neck10);
        EditingImageActivity.stickerIds.add(R.drawable.neck11);
        EditingImageActivity.stickerIds.add(R.drawable.neck12);
        EditingImageActivity.stickerIds.add(R.drawable.neck13);
        EditingImageActivity.stickerIds.add(R.drawable.neck14);
        EditingImageActivity.stickerIds.add(R.drawable.neck15);
        EditingImageActivity.stickerIds.add(R.drawable.neck16);
        EditingImageActivity.stickerIds.add(R.drawable.neck17);
        EditingImageActivity.stickerIds.add(R.drawable.neck18);
        EditingImageActivity.stickerIds.add(R.drawable.neck19);
        EditingImageActivity.stickerIds.add(R.drawable.neck20);
        EditingImageActivity.stickerIds.add(R.drawable.neck21);
        EditingImageActivity.stickerIds.add(R.drawable.neck22);
        EditingImageActivity.stickerIds.add(R.drawable.neck23);
        EditingImageActivity.stickerIds.add(R.drawable.neck24);
        EditingImageActivity.stickerIds.add(R.drawable.neck25);
        EditingImageActivity.stickerIds.add(R.drawable.neck26);
        EditingImageActivity.stickerIds.add(R.drawable.neck27);
        EditingImageActivity.stickerIds.add(R.drawable.neck28);
        EditingImageActivity.stickerIds.add(R.drawable.neck29);
        EditingImageActivity.stickerIds.add(R.drawable.neck30);
        EditingImageActivity.stickerIds.add(R.drawable.neck31);
        EditingImageActivity.stickerIds.add(R.drawable.neck32);
        EditingImageActivity.stickerIds.add(R.drawable.neck33);
        EditingImageActivity.stickerIds.add(R.drawable.neck34);
        EditingImageActivity.stickerIds.add(R.drawable.neck35);
        EditingImageActivity.stickerIds.add(R.drawable.neck36);
        EditingImageActivity.stickerIds.add(R.drawable.neck37);
        EditingImageActivity.stickerIds.add(R.drawable.neck38);
        EditingImageActivity.stickerIds.add(R.drawable.neck39);
        EditingImageActivity.stickerIds.add(R.drawable.neck40);
        EditingImageActivity.stickerIds.add(R.drawable.neck41);
        EditingImageActivity.stickerIds.add(R.drawable.neck42);
        EditingImageActivity.stickerIds.add(R.drawable.neck43);
        EditingImageActivity.stickerIds.add(R.drawable.neck44);
        EditingImageActivity.stickerIds.add(R.drawable.neck45);
        EditingImageActivity.stickerIds.add(R.drawable.neck46);
        EditingImageActivity.stickerIds.add(R.drawable.neck47);
        EditingImageActivity.stickerIds.add(R.drawable.neck48);
        EditingImageActivity.stickerIds.add(R.drawable.neck49);
        EditingImageActivity.stickerIds.add(R.drawable.neck50);
        EditingImageActivity.stickerIds.add(R.drawable.neck51);
        EditingImageActivity.stickerIds.add(R.drawable.neck52);
        EditingImageActivity.stickerIds.add(R.drawable.neck53);
        EditingImageActivity.stickerIds.add(R.drawable.neck54);
        EditingImageActivity.stickerIds.add(R.drawable.neck55);
        EditingImageActivity.stickerIds.add(R.drawable.neck56);
        // Nothing checks for values already present, so a second call appends all 57 again. If
        // stickerIds is a list, it would then hold every neck value twice, 114 entries in all.
        EditingImageActivity.stickerIds.add(R.drawable.neck57);
    }

    /**
     * Adds 32 ear values, but not in numeric order: ears21 to ears32 come first (12 values), then
     * ears1 to ears20 (20 values). From an empty, insertion-ordered start, ears21 sits at index 0,
     * ears32 at 11 and ears1 at 12. So earsN is at N minus 21 when N is 21 or more, and at N plus
     * 11 when N is 20 or less; for example, ears20 is at 31.
     */
    public static void addEarStickers() {
        EditingImageActivity.stickerIds.add(R.drawable.ears21);
        EditingImageActivity.stickerIds.add(R.drawable.ears22);
        EditingImageActivity.stickerIds.add(R.drawable.ears23);
        EditingImageActivity.stickerIds.add(R.drawable.ears24);
        EditingImageActivity.stickerIds.add(R.drawable.ears25);
        EditingImageActivity.stickerIds.add(R.drawable.ears26);
        EditingImageActivity.stickerIds.add(R.drawable.ears27);
        EditingImageActivity.stickerIds.add(R.drawable.ears28);
        EditingImageActivity.stickerIds.add(R.drawable.ears29);
        EditingImageActivity.stickerIds.add(R.drawable.ears30);
        EditingImageActivity.stickerIds.add(R.drawable.ears31);
        EditingImageActivity.stickerIds.add(R.drawable.ears32);
        // The second run of the ear set starts here. Moving these lines, or sorting the method by
        // number, changes which drawable each position holds, so anything that picks ears by
        // position would get different ones.
        EditingImageActivity.stickerIds.add(R.drawable.ears1);
        EditingImageActivity.stickerIds.add(R.drawable.ears2);
        EditingImageActivity.stickerIds.add(R.drawable.ears3);
        EditingImageActivity.stickerIds.add(R.drawable.ears4);
        EditingImageActivity.stickerIds.add(R.drawable.ears5);
        EditingImageActivity.stickerIds.add(R.drawable.ears6);
        EditingImageActivity.stickerIds.add(R.drawable.ears7);
        EditingImageActivity.stickerIds.add(R.drawable.ears8);
        EditingImageActivity.stickerIds.add(R.drawable.ears9);
        EditingImageActivity.stickerIds.add(R.drawable.ears10);
        EditingImageActivity.stickerIds.add(R.drawable.ears11);
        EditingImageActivity.stickerIds.add(R.drawable.ears12);
        EditingImageActivity.stickerIds.add(R.drawable.ears13);
        EditingImageActivity.stickerIds.add(R.drawable.ears14);
        EditingImageActivity.stickerIds.add(R.drawable.ears15);
        EditingImageActivity.stickerIds.add(R.drawable.ears16);
        EditingImageActivity.stickerIds.add(R.drawable.ears17);
        EditingImageActivity.stickerIds.add(R.drawable.ears18);
        EditingImageActivity.stickerIds.add(R.drawable.ears19);
        // The last ear entry is ears20, not ears32, so the final position of this set holds
        // ears20.
        EditingImageActivity.stickerIds.add(R.drawable.ears20);
    }

    /**
     * Adds 12 nose values, nose1 to nose12, in ascending order. Appended to an empty start, they
     * take indexes 0 to 11; this is the same count as the tika set.
     */
    public static void addNoseStickers() {
        EditingImageActivity.stickerIds.add(R.drawable.nose1);
        EditingImageActivity.stickerIds.add(R.drawable.nose2);
        EditingImageActivity.stickerIds.add(R.drawable.nose3);
        EditingImageActivity.stickerIds.add(R.drawable.nose4);
        EditingImageActivity.stickerIds.add(R.drawable.nose5);
        EditingImageActivity.stickerIds.add(R.drawable.nose6);
        EditingImageActivity.stickerIds.add(R.drawable.nose7);
        EditingImageActivity.stickerIds.add(R.drawable.nose8);
        EditingImageActivity.stickerIds.add(R.drawable.nose9);
        EditingImageActivity.stickerIds.add(R.drawable.nose10);
        EditingImageActivity.stickerIds.add(R.drawable.nose11);
        EditingImageActivity.stickerIds.add(R.drawable.nose12);
    }

    /**
     * Adds 62 jewellery values, jewellery1 to jewellery62, in ascending order; this is the largest
     * set here. If addNeckStickers ran first on an empty, insertion-ordered collection, jewellery1
     * would land at index 57 and jewellery62 at index 118, since 57 + 62 = 119 entries.
     */
    public static void addJewelleryStickers() {
        EditingImageActivity.stickerIds.add(R.drawable.jewellery1);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery2);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery3);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery4);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery5);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery6);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery7);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery8);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery9);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery10);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery11);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery12);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery13);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery14);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery15);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery16);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery17);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery18);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery19);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery20);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery21);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery22);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery23);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery24);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery25);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery26);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery27);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery28);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery29);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery30);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery31);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery32);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery33);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery34);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery35);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery36);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery37);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery38);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery39);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery40);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery41);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery42);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery43);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery44);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery45);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery46);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery47);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery48);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery49);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery50);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery51);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery52);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery53);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery54);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery55);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery56);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery57);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery58);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery59);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery60);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery61);
        EditingImageActivity.stickerIds.add(R.drawable.jewellery62);
    }

    /**
     * Adds 25 values from the l series: l21 to l25 first (5 values), then l1 to l20 (20 values).
     * From an empty, insertion-ordered start, l21 is at index 0, l25 at 4 and l1 at 5. So lN sits
     * at N minus 21 when N is 21 or more, and at N plus 4 otherwise; for example, l20 is at 24.
     */
    public static void addLStickers() {
        EditingImageActivity.stickerIds.add(R.drawable.l21);
        EditingImageActivity.stickerIds.add(R.drawable.l22);
        EditingImageActivity.stickerIds.add(R.drawable.l23);
        EditingImageActivity.stickerIds.add(R.drawable.l24);
        EditingImageActivity.stickerIds.add(R.drawable.l25);
        // The numbering restarts at l1 here, which is where numeric order and insertion order
        // part. Keeping l21 to l25 above this line is what puts them first.
        EditingImageActivity.stickerIds.add(R.drawable.l1);
        EditingImageActivity.stickerIds.add(R.drawable.l2);
        EditingImageActivity.stickerIds.add(R.drawable.l3);
        EditingImageActivity.stickerIds.add(R.drawable.l4);
        EditingImageActivity.stickerIds.add(R.drawable.l5);
        EditingImageActivity.stickerIds.add(R.drawable.l6);
        EditingImageActivity.stickerIds.add(R.drawable.l7);
        EditingImageActivity.stickerIds.add(R.drawable.l8);
        EditingImageActivity.stickerIds.add(R.drawable.l9);
        EditingImageActivity.stickerIds.add(R.drawable.l10);
        EditingImageActivity.stickerIds.add(R.drawable.l11);
        EditingImageActivity.stickerIds.add(R.drawable.l12);
        EditingImageActivity.stickerIds.add(R.drawable.l13);
        EditingImageActivity.stickerIds.add(R.drawable.l14);
        EditingImageActivity.stickerIds.add(R.drawable.l15);
        EditingImageActivity.stickerIds.add(R.drawable.l16);
        EditingImageActivity.stickerIds.add(R.drawable.l17);
        EditingImageActivity.stickerIds.add(R.drawable.l18);
        EditingImageActivity.stickerIds.add(R.drawable.l19);
        // The set ends with l20, so its last position holds l20, while l25 sits five places in, at
        // index 4 from an empty start.
        EditingImageActivity.stickerIds.add(R.drawable.l20);
    }

    /**
     * Adds 47 taj values, taj1 to taj47, in ascending order with none skipped. From an empty,
     * insertion-ordered start, tajN sits at index N minus 1, so taj47 is at 46.
     */
    public static void addTajStickers() {
        EditingImageActivity.stickerIds.add(R.drawable.taj1);
        EditingImageActivity.stickerIds.add(R.drawable.taj2);
        EditingImageActivity.stickerIds.add(R.drawable.taj3);
        EditingImageActivity.stickerIds.add(R.drawable.taj4);
        EditingImageActivity.stickerIds.add(R.drawable.taj5);
        EditingImageActivity.stickerIds.add(R.drawable.taj6);
        EditingImageActivity.stickerIds.add(R.drawable.taj7);
        EditingImageActivity.stickerIds.add(R.drawable.taj8);
        EditingImageActivity.stickerIds.add(R.drawable.taj9);
        EditingImageActivity.stickerIds.add(R.drawable.taj10);
        EditingImageActivity.stickerIds.add(R.drawable.taj11);
        EditingImageActivity.stickerIds.add(R.drawable.taj12);
        EditingImageActivity.stickerIds.add(R.drawable.taj13);
        EditingImageActivity.stickerIds.add(R.drawable.taj14);
        EditingImageActivity.stickerIds.add(R.drawable.taj15);
        EditingImageActivity.stickerIds.add(R.drawable.taj16);
        EditingImageActivity.stickerIds.add(R.drawable.taj17);
        EditingImageActivity.stickerIds.add(R.drawable.taj18);
        EditingImageActivity.stickerIds.add(R.drawable.taj19);
        EditingImageActivity.stickerIds.add(R.drawable.taj20);
        EditingImageActivity.stickerIds.add(R.drawable.taj21);
        EditingImageActivity.stickerIds.add(R.drawable.taj22);
        EditingImageActivity.stickerIds.add(R.drawable.taj23);
        EditingImageActivity.stickerIds.add(R.drawable.taj24);
        EditingImageActivity.stickerIds.add(R.drawable.taj25);
        EditingImageActivity.stickerIds.add(R.drawable.taj26);
        EditingImageActivity.stickerIds.add(R.drawable.taj27);
        EditingImageActivity.stickerIds.add(R.drawable.taj28);
        EditingImageActivity.stickerIds.add(R.drawable.taj29);
        EditingImageActivity.stickerIds.add(R.drawable.taj30);
        EditingImageActivity.stickerIds.add(R.drawable.taj31);
        EditingImageActivity.stickerIds.add(R.drawable.taj32);
        EditingImageActivity.stickerIds.add(R.drawable.taj33);
        EditingImageActivity.stickerIds.add(R.drawable.taj34);
        EditingImageActivity.stickerIds.add(R.drawable.taj35);
        EditingImageActivity.stickerIds.add(R.drawable.taj36);
        EditingImageActivity.stickerIds.add(R.drawable.taj37);
        EditingImageActivity.stickerIds.add(R.drawable.taj38);
        EditingImageActivity.stickerIds.add(R.drawable.taj39);
        EditingImageActivity.stickerIds.add(R.drawable.taj40);
        EditingImageActivity.stickerIds.add(R.drawable.taj41);
        EditingImageActivity.stickerIds.add(R.drawable.taj42);
        EditingImageActivity.stickerIds.add(R.drawable.taj43);
        EditingImageActivity.stickerIds.add(R.drawable.taj44);
        EditingImageActivity.stickerIds.add(R.drawable.taj45);
        EditingImageActivity.stickerIds.add(R.drawable.taj46);
        EditingImageActivity.stickerIds.add(R.drawable.taj47);
    }

    /**
     * Adds 12 tika values, tika1 to tika12, in ascending order.
     */
    public static void addTikaStickers() {
        EditingImageActivity.stickerIds.add(R.drawable.tika1);
        EditingImageActivity.stickerIds.add(R.drawable.tika2);
        EditingImageActivity.stickerIds.add(R.drawable.tika3);
        EditingImageActivity.stickerIds.add(R.drawable.tika4);
        EditingImageActivity.stickerIds.add(R.drawable.tika5);
        EditingImageActivity.stickerIds.add(R.drawable.tika6);
        EditingImageActivity.stickerIds.add(R.drawable.tika7);
        EditingImageActivity.stickerIds.add(R.drawable.tika8);
        EditingImageActivity.stickerIds.add(R.drawable.tika9);
        EditingImageActivity.stickerIds.add(R.drawable.tika10);
        EditingImageActivity.stickerIds.add(R.drawable.tika11);
        // The nose set is also 12 long. Calling addNoseStickers and then addTikaStickers on an
        // empty, insertion-ordered collection gives 24 entries, with tika1 at index 12 and tika12
        // at 23.
        EditingImageActivity.stickerIds.add(R.drawable.tika12);
    }

    /**
     * Adds 50 fc values, fc1 to fc50, in ascending order. Like every method here, it returns no
     * count and reports no failure, so a caller that needs the new size must read it from
     * stickerIds after the call.
     */
    public static void addFcStickers() {
        EditingImageActivity.stickerIds.add(R.drawable.fc1);
        EditingImageActivity.stickerIds.add(R.drawable.fc2);
        EditingImageActivity.stickerIds.add(R.drawable.fc3);
        EditingImageActivity.stickerIds.add(R.drawable.fc4);
        EditingImageActivity.stickerIds.add(R.drawable.fc5);
        EditingImageActivity.stickerIds.add(R.drawable.fc6);
        EditingImageActivity.stickerIds.add(R.drawable.fc7);
        EditingImageActivity.stickerIds.add(R.drawable.fc8);
        EditingImageActivity.stickerIds.add(R.drawable.fc9);
        EditingImageActivity.stickerIds.add(R.drawable.fc10);
        EditingImageActivity.stickerIds.add(R.drawable.fc11);
        EditingImageActivity.stickerIds.add(R.drawable.fc12);
        EditingImageActivity.stickerIds.add(R.drawable.fc13);
        EditingImageActivity.stickerIds.add(R.drawable.fc14);
        EditingImageActivity.stickerIds.add(R.drawable.fc15);
        EditingImageActivity.stickerIds.add(R.drawable.fc16);
        EditingImageActivity.stickerIds.add(R.drawable.fc17);
        EditingImageActivity.stickerIds.add(R.drawable.fc18);
        EditingImageActivity.stickerIds.add(R.drawable.fc19);
        EditingImageActivity.stickerIds.add(R.drawable.fc20);
        EditingImageActivity.stickerIds.add(R.drawable.fc21);
        EditingImageActivity.stickerIds.add(R.drawable.fc22);
        EditingImageActivity.stickerIds.add(R.drawable.fc23);
        EditingImageActivity.stickerIds.add(R.drawable.fc24);
        EditingImageActivity.stickerIds.add(R.drawable.fc25);
        EditingImageActivity.stickerIds.add(R.drawable.fc26);
        EditingImageActivity.stickerIds.add(R.drawable.fc27);
        EditingImageActivity.stickerIds.add(R.drawable.fc28);
        EditingImageActivity.stickerIds.add(R.drawable.fc29);
        EditingImageActivity.stickerIds.add(R.drawable.fc30);
        EditingImageActivity.stickerIds.add(R.drawable.fc31);
        EditingImageActivity.stickerIds.add(R.drawable.fc32);
        EditingImageActivity.stickerIds.add(R.drawable.fc33);
        EditingImageActivity.stickerIds.add(R.drawable.fc34);
        EditingImageActivity.stickerIds.add(R.drawable.fc35);
        EditingImageActivity.stickerIds.add(R.drawable.fc36);
        EditingImageActivity.stickerIds.add(R.drawable.fc37);
        EditingImageActivity.stickerIds.add(R.drawable.fc38);
        EditingImageActivity.stickerIds.add(R.drawable.fc39);
        EditingImageActivity.stickerIds.add(R.drawable.fc40);
        EditingImageActivity.stickerIds.add(R.drawable.fc41);
        EditingImageActivity.stickerIds.add(R.drawable.fc42);
        EditingImageActivity.stickerIds.add(R.drawable.fc43);
        EditingImageActivity.stickerIds.add(R.drawable.fc44);
        EditingImageActivity.stickerIds.add(R.drawable.fc45);
        EditingImageActivity.stickerIds.add(R.drawable.fc46);
        EditingImageActivity.stickerIds.add(R.drawable.fc47);
        EditingImageActivity.stickerIds.add(R.drawable.fc48);
        EditingImageActivity.stickerIds.add(R.drawable.fc49);
        EditingImageActivity.stickerIds.add(R.drawable.fc50);
    }

    /**
     * Adds 10 values whose names use the plural lips, lips1 to lips10, in ascending order; this is
     * the smallest set in the class.
     */
    public static void addLipStickers() {
        EditingImageActivity.stickerIds.add(R.drawable.lips1);
        EditingImageActivity.stickerIds.add(R.drawable.lips2);
        EditingImageActivity.stickerIds.add(R.drawable.lips3);
        EditingImageActivity.stickerIds.add(R.drawable.lips4);
        EditingImageActivity.stickerIds.add(R.drawable.lips5);
        EditingImageActivity.stickerIds.add(R.drawable.lips6);
        EditingImageActivity.stickerIds.add(R.drawable.lips7);
        EditingImageActivity.stickerIds.add(R.drawable.lips8);
        EditingImageActivity.stickerIds.add(R.drawable.lips9);
        // This is the last add in the class. Calling each of the nine methods once makes 57 + 32 +
        // 12 + 62 + 25 + 47 + 12 + 50 + 10 = 307 add calls. On an empty list, that leaves 307
        // entries, whose positions depend on the order in which the methods were called.
        EditingImageActivity.stickerIds.add(R.drawable.lips10);
    }
}
