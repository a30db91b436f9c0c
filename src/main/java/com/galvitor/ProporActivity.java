/*
 * Compares two ratios, num1/num2 and num3/num4, typed as four integers, and reports whether they
 * are directly proportional, inversely proportional or neither. executa needs all four fields,
 * gets a code from propor, and maps the code to a message. It then logs the two ratios together
 * with that same message.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class ProporActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_propor);

    }

    public void executa(View view) {
        EditText editText51 = (EditText) findViewById(R.id.editText51);
        EditText editText52 = (EditText) findViewById(R.id.editText52);
        EditText editText53 = (EditText) findViewById(R.id.editText53);
        EditText editText54 = (EditText) findViewById(R.id.editText54);
        TextView textView54 = (TextView) findViewById(R.id.textView54);


         String e1 = editText51.getText().toString();
         String e2 = editText52.getText().toString();
         String e3 = editText53.getText().toString();
         String e4 = editText54.getText().toString();

        if (!e1.equals("") && !e2.equals("") && !e3.equals("") && !e4.equals(""))
        {
            int res = propor(Integer.parseInt(e1), Integer.parseInt(e2),Integer.parseInt(e3), Integer.parseInt(e4));
            // propor returns only 0 (neither), 1 (direct) or 2 (inverse), so exactly one of these
            // lines sets the text.
            if (res == 0) textView54.setText("No són proporcionals");
            if (res == 1) textView54.setText("Són DIRECTAMENT prop.");
            if (res == 2) textView54.setText("Són INVERSAMENT prop.");
            // The message is read back from the view, so the stored result is exactly the text
            // shown; the operands are stored as "a/b" strings.
            actualitzaBD(e1+"/"+e2,e3+"/"+e4,textView54.getText().toString());
        }
        else textView54.setText("introdueix valors enters");
    }

    public void crida_main(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Uses cross products instead of division. Direct holds when num1*num4 equals num2*num3, as in
     * 2,4,3,6 giving 12 and 12. Inverse holds when num1*num3 equals num2*num4, as in 2,3,6,4
     * giving 12 and 12. Direct is tested first, so inputs meeting both, such as 1,1,1,1, count as
     * direct.
     */
    private int propor(int num1, int num2, int num3, int num4) {
        int prop = 0;

        if ((num1 * num4) == (num2 * num3)) prop = 1;
        else if ((num1 * num3) == (num2 * num4)) prop = 2;


        return prop;

    }

    private void actualitzaBD(String nombre1, String nombre2, String resultat) {
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        if (db != null)  // QUAN ÉS DIFERENT DE NULL ÉS QUE HA FET LA CONNEXIÓ AMB EXIT
        {
            db.execSQL("INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) " +
                            "VALUES (NULL, 'Proporcionalitat', '"+ nombre1 + "', '"+ nombre2 +"', '"+ resultat+"', '', '', datetime() )");
        }
        db.close();
    }
}
