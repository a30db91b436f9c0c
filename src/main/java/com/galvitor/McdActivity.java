/*
 * Computes the greatest common divisor of two typed integers. executa checks that both fields are
 * filled, computes the value with mcd, shows it, and logs both operands and the result through
 * actualitzaBD as one operacio row. If either field is empty, only a prompt appears.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class McdActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcd);
    }

    public void executa(View view) {
        EditText editText1 = (EditText) findViewById(R.id.editText1);
        EditText editText2 = (EditText) findViewById(R.id.editText2);
        TextView textView4 = (TextView) findViewById(R.id.textView4);
        String e1 = editText1.getText().toString();
        String e2 = editText2.getText().toString();

        if (!e1.equals("") && !e2.equals(""))
        {
            int res = mcd(Integer.parseInt(e1), Integer.parseInt(e2));
            textView4.setText(String.valueOf(res));
            actualitzaBD(e1,e2,String.valueOf(res));
        }
        else textView4.setText("introdueix valors enters");
    }

    public void crida_main(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    private int mcd(int num1, int num2) {
        int i;
        int mcd=0;
        int min;
        if (num1 < num2) min = num1;
        else min = num2;

        // Tries every candidate from 1 up to the smaller operand and keeps the last one that
        // divides both. For 12 and 18 the common divisors are 1, 2, 3 and 6, so 6 is returned. If
        // the smaller value is 0 or negative, the loop never runs and 0 comes back.
        for (i = 1; i <= min; i++)
            if ((num1%i==0)&&((num2%i)==0)) mcd = i;
        return mcd;
    }

    private void actualitzaBD(String nombre1, String nombre2, String resultat) {
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        if (db != null)  // QUAN ÉS DIFERENT DE NULL ÉS QUE HA FET LA CONNEXIÓ AMB EXIT
        {
            // Operands go unquoted into op1 and op2, and the result goes quoted into res1, tagged
            // 'M.C.D.'.
            db.execSQL("INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) " +
                            "VALUES (NULL, 'M.C.D.', "+ nombre1 + ", "+ nombre2 +", '"+ resultat+"', ' ', ' ', datetime() )");
        }
        db.close();
    }
}
