/*
 * Takes an angle in whole degrees and shows its sine, cosine and tangent, each rounded to two
 * decimals. executa needs the field filled; it computes sine and cosine, and computes the tangent
 * only when the rounded cosine is not zero. A null tangent tells actualitzaBD that the tangent
 * does not exist, and all three results are logged in one row. With the field empty, it shows a
 * prompt and clears the other views.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class TrigoActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trigo);

    }

    public void executa(View view) {
        EditText editText61 = (EditText) findViewById(R.id.editText61);
        TextView textView64 = (TextView) findViewById(R.id.textView64);
        TextView textView65 = (TextView) findViewById(R.id.textView65);
        TextView textView66 = (TextView) findViewById(R.id.textView66);


        String e1 = editText61.getText().toString();

        if (e1.equals(""))
        {
            textView64.setText("introdueix un valors en graus");
            textView65.setText("");
            textView66.setText("");
        }
        else
        {
            Double res1 = sinus(Integer.parseInt(e1));
            textView64.setText("El sinus de "+e1.toString()+" és "+ String.valueOf(res1) );
            Double res2 = cosinus(Integer.parseInt(e1));
            textView65.setText("El cosinus de "+e1.toString()+" és "+ String.valueOf(res2));
            Double res3 = 0.0;

            // FER QUE ES COMPROVI LA SEVA EXISTENCIA.
            if (cosinus(Integer.parseInt(e1)) != 0)
            {
                res3 = tangent(Integer.parseInt(e1));
                textView66.setText("La tangent de "+e1.toString()+" és "+ String.valueOf(res3));
            }
            else{
                textView66.setText("La tangent de "+e1.toString()+" No Existeix");
                res3 = null;}

            // String.valueOf would turn a null Double into the text "null", so the missing tangent
            // is passed as a real null for actualitzaBD to label.
            actualitzaBD(e1,String.valueOf(res1),String.valueOf(res2),res3 == null ? null : String.valueOf(res3));
            // ACTUALITZEM LA BASE DE DADES
        }
    }

    public void crida_main(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Converts degrees to radians, then rounds to two decimals by scaling by 100: 30 degrees gives
     * 0.49999..., whose scaled value rounds to 50, returning 0.5.
     */
    private double sinus(int num1) {

        double res = Math.toRadians(num1);
        res = Math.sin(res);
        return Math.round(res*100)/100D;
    }

    private double cosinus(int num1) {

        double res = Math.toRadians(num1);
        res = Math.cos(res);
        return Math.round(res*100)/100D;
    }

    private double tangent(int num1) {

        double res = Math.toRadians(num1);
        res = Math.tan(res);
        return Math.round(res*100)/100D;
    }

    private void actualitzaBD(String nombre_x, String resu,String resu2, String resu3) {
        // Labels the results sin:, cos: and tan:, with the missing tangent stored as text; op2 is
        // left empty since there is only one operand.
        if (resu3 == null) resu3 = "tan: No Existeix";
        else
            resu3 = "tan: "+resu3;
        resu2 = "cos: "+resu2;
        resu = "sin: "+resu;
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        if (db != null)  // QUAN ÉS DIFERENT DE NULL ÉS QUE HA FET LA CONNEXIÓ AMB EXIT
        {
            db.execSQL("INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) " +
                            "VALUES (NULL, 'Trigonometria', '"+ nombre_x + "', '', '"+ resu+"', '"+resu2+"', '"+resu3+"', datetime() )");
        }
        db.close();
    }

}
