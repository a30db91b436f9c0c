/*
 * Tests the menu and the six calculator screens through Robolectric, finding buttons by their
 * visible text and input fields by their position in the layout. The helpers chain together:
 * layout gives the root view, click presses a button by its label, calcula fills the fields and
 * presses Calcula, and text reads a result view by id. The tests cover menu navigation order, each
 * screen's results on typical and edge inputs, and the hint shown when a field is left empty.
 */
package com.galvitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The menu and the six calculator screens, driven through their layouts' own buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The root of the inflated layout is the first child of android.R.id.content.
     */
    static ViewGroup layout(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches views whose text contains the word, ignoring case; only the
     * first match is clicked, and an empty result throws.
     */
    static void click(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        layout(activity).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Opens the screen, types the values into its fields in layout order and clicks Calcula. */
    static Activity calcula(Class<? extends Activity> screen, String... values) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Assumes the first children of the layout are the EditTexts; passing fewer values leaves
        // the remaining fields empty.
        for (int i = 0; i < values.length; i++) ((EditText) layout(activity).getChildAt(i)).setText(values[i]);
        click(activity, "Calcula");
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherStartsMenuWhoseButtonsOpenEachScreen() {
        // Resolves the package's launcher intent to check that it points at MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galvitor");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        List<String> opened = new ArrayList<>();
        // Every child of the menu layout is clicked in order; getNextStartedActivity removes the
        // intent it returns, so each iteration reads only the activity its own click started.
        for (int i = 0; i < layout(main).getChildCount(); i++) {
            layout(main).getChildAt(i).performClick();
            opened.add(shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
        }
        assertEquals(Arrays.asList(".McmActivity", ".McdActivity", ".PercentActivity", ".EsprimerActivity",
                ".ProporActivity", ".TrigoActivity", ".HistorialActivity"), opened);
    }

    @Test
    public void screenMenuButtonStartsMainActivity() {
        Activity mcd = Robolectric.buildActivity(McdActivity.class).setup().get();
        click(mcd, "Menú");
        assertEquals(".MainActivity", shadowOf(mcd).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void mcdKeepsTheLastCommonDivisor() {
        // gcd(12, 18) is 6; a zero operand is expected to give 0.
        assertEquals("6", text(calcula(McdActivity.class, "12", "18"), R.id.textView4));
        assertEquals("0", text(calcula(McdActivity.class, "0", "5"), R.id.textView4));
    }

    @Test
    public void mcmMultipliesTheSharedFactorsOnce() {
        // 4 = 2·2 and 6 = 2·3; taking the shared 2 only once gives 2·2·3 = 12.
        assertEquals("12", text(calcula(McmActivity.class, "4", "6"), R.id.textView4));
        assertEquals("0", text(calcula(McmActivity.class, "0", "5"), R.id.textView4));
    }

    @Test
    public void percentTruncatesShareIncreaseAndDecrease() {
        // 15% of 50 is 7.5, shown truncated as 7, so the increase is 57 and the decrease is 43.
        Activity percent = calcula(PercentActivity.class, "50", "15");
        assertEquals("El 15% de 50 és 7", text(percent, R.id.textView34));
        assertEquals("50 incrementat en un 15% és 57", text(percent, R.id.textView35));
        assertEquals("50 decrementat en un 15% és 43", text(percent, R.id.textView36));
    }

    @Test
    public void esprimerTellsPrimesFromTheRest() {
        assertEquals("El nombre 7 Sí és PRIMER", text(calcula(EsprimerActivity.class, "7"), R.id.textView44));
        assertEquals("El nombre 9 NO és PRIMER", text(calcula(EsprimerActivity.class, "9"), R.id.textView44));
        // 2 is the edge case at the bottom of the primes, and 1 is not a prime.
        assertEquals("El nombre 2 Sí és PRIMER", text(calcula(EsprimerActivity.class, "2"), R.id.textView44));
        assertEquals("El nombre 1 NO és PRIMER", text(calcula(EsprimerActivity.class, "1"), R.id.textView44));
    }

    @Test
    public void proporTellsDirectInverseAndNone() {
        // For 2,4,3,6, 2·6 = 4·3 = 12 gives direct; for 2,3,6,4, 2·6 = 3·4 = 12 gives inverse;
        // 1,2,3,4 fits neither (4 vs 6, 3 vs 8).
        assertEquals("Són DIRECTAMENT prop.", text(calcula(ProporActivity.class, "2", "4", "3", "6"), R.id.textView54));
        assertEquals("Són INVERSAMENT prop.", text(calcula(ProporActivity.class, "2", "3", "6", "4"), R.id.textView54));
        assertEquals("No són proporcionals", text(calcula(ProporActivity.class, "1", "2", "3", "4"), R.id.textView54));
    }

    @Test
    public void trigoRoundsToTwoDecimalsAndHasNoTangentAt90() {
        // cos 30° ≈ 0.866 shows as 0.87 and tan 30° ≈ 0.577 as 0.58, while sin 30° is exactly 0.5.
        Activity trigo = calcula(TrigoActivity.class, "30");
        assertEquals("El sinus de 30 és 0.5", text(trigo, R.id.textView64));
        assertEquals("El cosinus de 30 és 0.87", text(trigo, R.id.textView65));
        assertEquals("La tangent de 30 és 0.58", text(trigo, R.id.textView66));
        assertEquals("La tangent de 90 No Existeix", text(calcula(TrigoActivity.class, "90"), R.id.textView66));
    }

    @Test
    public void anEmptyFieldShowsTheHintAndStoresNothing() {
        // Each call leaves at least one field empty, by passing too few values or an empty string.
        assertEquals("introdueix valors enters", text(calcula(McdActivity.class, "12"), R.id.textView4));
        assertEquals("introdueix valors enters", text(calcula(McmActivity.class, "", "6"), R.id.textView4));
        assertEquals("introdueix valors enters", text(calcula(PercentActivity.class, "50"), R.id.textView34));
        assertEquals("introdueix un valor enter", text(calcula(EsprimerActivity.class), R.id.textView44));
        assertEquals("introdueix valors enters", text(calcula(ProporActivity.class, "2", "4", "3"), R.id.textView54));
        assertEquals("introdueix un valors en graus", text(calcula(TrigoActivity.class), R.id.textView64));
        // No stored entries after all six attempts shows that a failed input writes nothing to the
        // history.
        assertEquals("No hi ha registres encara", HistorialActivityTest.historial());
    }
}
