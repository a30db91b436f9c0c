/*
 * Tests the history screen by first running calculator screens through ScreensTest.calcula, then
 * building HistorialActivity and reading its whole history as one string. The expected text shows
 * entries newest first, separated by a line of 52 dashes, each with type, operands, results and a
 * timestamp, and never more than five. The exact row counts assume each test starts with no stored
 * calculations.
 */
package com.galvitor;

import static com.galvitor.ScreensTest.calcula;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

/**
 * The history screen, reading back what the calculator screens stored.
 */
@RunWith(RobolectricTestRunner.class)
public class HistorialActivityTest {

    /**
     * Returns the text of the first child of the first child of the view with id content, which
     * holds every shown entry.
     */
    static String historial() {
        Activity historial = Robolectric.buildActivity(HistorialActivity.class).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) historial.findViewById(R.id.content)).getChildAt(0);
        return ((TextView) rows.getChildAt(0)).getText().toString();
    }

    @Test
    public void showsEachCalculationNewestFirst() {
        calcula(McdActivity.class, "12", "18");
        calcula(PercentActivity.class, "50", "15");
        // String.split drops trailing empty strings, so a separator after the last entry adds no
        // extra piece.
        String[] rows = historial().split("-{52}\n");
        // A CloseGuard error naming a cursor would mean the history screen left a database cursor
        // open.
        assertFalse(ShadowCloseGuard.getErrors().toString().contains("Cursor"));
        assertEquals(2, rows.length);
        // 15% of 50 is 7.5, stored as 7, giving 57 and 43; the date must match yyyy-MM-dd
        // HH:mm:ss.
        assertTrue(rows[0], rows[0].matches("tipus operació: Percentatges\noperands: 50    15%\n"
                + "Resultats: %: 7   inc: 57   dec: 43\ndata: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n"));
        assertTrue(rows[1], rows[1].startsWith("tipus operació: M.C.D.\noperands: 12    18\nResultats: 6 "));
    }

    @Test
    public void showsOnlyTheNewestFive() {
        calcula(McdActivity.class, "12", "18");
        calcula(McmActivity.class, "4", "6");
        calcula(PercentActivity.class, "50", "15");
        calcula(EsprimerActivity.class, "7");
        calcula(ProporActivity.class, "2", "4", "3", "6");
        calcula(TrigoActivity.class, "90");
        String shown = historial();
        // Splitting on the label and subtracting one counts its occurrences: six calculations go
        // in, five come out, and the oldest (M.C.D.) is the one dropped.
        assertEquals(5, shown.split("tipus operació").length - 1);
        assertFalse(shown.contains("M.C.D."));
        assertTrue(shown, shown.startsWith("tipus operació: Trigonometria\noperands: 90    \n"
                + "Resultats: sin: 1.0   cos: 0.0   tan: No Existeix\n"));
        assertTrue(shown, shown.contains("tipus operació: m.c.m.\noperands: 4    6\nResultats: 12 "));
        assertTrue(shown, shown.contains("operands: 7     \nResultats: Sí és PRIMER "));
        assertTrue(shown, shown.contains("operands: 2/4    3/6\nResultats: Són DIRECTAMENT prop.    "));
    }
}
