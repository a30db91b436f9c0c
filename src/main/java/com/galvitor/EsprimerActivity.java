/*
 * Tests whether one typed whole number is prime and logs each check. The executa handler reads the
 * field, runs the trial-division test in esprimer, shows the verdict, and passes the number and
 * the verdict text to actualitzaBD. That method opens the CalcDB database, inserts one row into
 * operacio and closes it again. Empty input only shows a prompt and writes nothing.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EsprimerActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esprimer);
    }

    public void executa(View view) {
        EditText editText41 = (EditText) findViewById(R.id.editText41);
        TextView textView44 = (TextView) findViewById(R.id.textView44);
        String e1 = editText41.getText().toString();

        // Default verdict, replaced only when the test fails; the text shown is the same text that
        // gets stored.
        String resultat = "Sí és PRIMER" ;

        if (e1.equals(""))
        {
            textView44.setText("introdueix un valor enter");
        }
        else
        {
            boolean res = esprimer(Integer.parseInt(e1));
            if (res == true)
                textView44.setText("El nombre "+e1.toString()+" "+ resultat );
            else
            {
                resultat = "NO és PRIMER";
                textView44.setText("El nombre "+e1.toString()+" "+ resultat );
            }

            actualitzaBD(e1.toString(),resultat);
        }
    }

    public void crida_main(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    private boolean esprimer(int num1) {
        // Values below 2 are never prime, and the guard keeps the loop test x != num1 meaningful,
        // since counting up from 2 would never meet a smaller num1.
        if (num1 < 2) return false;
        boolean primer = true;
        // Trial division from 2 up to num1 - 1 that stops at the first divisor: 9 ends at x = 3 as
        // not prime, while 2 skips the loop and stays prime.
        for (int x = 2; primer && x != num1; x++)
            if (num1 % x == 0)
                primer = false;
        return primer;
    }

    private void actualitzaBD(String nombre_x,String resultat) {
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        if (db != null)  // QUAN ÉS DIFERENT DE NULL ÉS QUE HA FET LA CONNEXIÓ AMB EXIT
        {
            // Stores the number unquoted in op1, the verdict in res1, blanks in the other result
            // columns and SQLite's current datetime() in data.
            db.execSQL("INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) " +
                            "VALUES (NULL, 'ÉsPrimer?', "+ nombre_x + ", ' ', '"+ resultat+"', ' ', ' ', datetime() )");
        }
        db.close();
    }
}
