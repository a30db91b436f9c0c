/*
 * Computes the least common multiple of two typed integers. executa requires both fields, computes
 * the value with mcm and shows it. It then logs the operands and the result through actualitzaBD,
 * which inserts one operacio row tagged 'm.c.m.' and closes the database.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class McmActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcm);
    }

    public void executa(View view) {
        EditText editText1 = (EditText) findViewById(R.id.editText1);
        EditText editText2 = (EditText) findViewById(R.id.editText2);
        TextView textView4 = (TextView) findViewById(R.id.textView4);
        String e1 = editText1.getText().toString();
        String e2 = editText2.getText().toString();

        if (!e1.equals("") && !e2.equals(""))
        {
            int res = mcm(Integer.parseInt(e1), Integer.parseInt(e2));
            textView4.setText(String.valueOf(res));

           actualitzaBD(e1,e2,String.valueOf(res));

        }
        else textView4.setText("introdueix valors enters");
    }

    public void crida_main(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the multiple from factors: each i that divides either operand is multiplied in and
     * divided out of whichever operands it divides. For 4 and 6, the first 2 gives 2 (leaving 2
     * and 3), the second 2 gives 4 (leaving 1 and 3), then 3 gives 12 (leaving 1 and 1). The loop
     * then stops, since 3 exceeds both.
     */
    private int mcm(int num1, int num2) {
        // a zero operand would never be reduced and the loop would not end
        if (num1 == 0 || num2 == 0) return 0;
        int i = 2;
        int mcm=1;
        // the same factor is tried again until it no longer divides either operand
        while (i <= num1 || i <= num2)
        {
            if ((num1%i==0)||((num2%i)==0))
            {
                mcm *= i;
                if (num1%i==0) num1 /= i;
                if ((num2%i)==0) num2 /= i;
            }
            else i++;
        }
         // For positive operands the loop ends only once both have been reduced to 1, so every
         // factor has been multiplied in.
         return mcm;


    }

    private void actualitzaBD(String nombre1, String nombre2, String resultat) {
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        if (db != null)  // QUAN ÉS DIFERENT DE NULL ÉS QUE HA FET LA CONNEXIÓ AMB EXIT
        {
            db.execSQL("INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) " +
                            "VALUES (NULL, 'm.c.m.', "+ nombre1 + ", "+ nombre2 +", '"+ resultat+"', ' ', ' ', datetime() )");
        }
        db.close();
    }
}
