/*
 * From a base amount and a whole-number rate, shows the rate's share of the amount, the amount
 * raised by it and the amount lowered by it. executa needs both fields filled; it computes the
 * three values with integer arithmetic, writes them to three text views and logs one row through
 * actualitzaBD. With a field empty, it shows a prompt in the first view and clears the other two,
 * so no earlier results remain.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class PercentActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percent);
    }

    public void executa(View view) {
        EditText editText31 = (EditText) findViewById(R.id.editText31);
        EditText editText32 = (EditText) findViewById(R.id.editText32);
        TextView textView34 = (TextView) findViewById(R.id.textView34);
        TextView textView35 = (TextView) findViewById(R.id.textView35);
        TextView textView36 = (TextView) findViewById(R.id.textView36);

        String e1 = editText31.getText().toString();
        String e2 = editText32.getText().toString();



        if (!e1.equals("") && !e2.equals(""))
        {
            int res1 = tantpercent(Integer.parseInt(e1), Integer.parseInt(e2));
            textView34.setText("El "+e2.toString() +"% de "+e1.toString()+" és "+ String.valueOf(res1));
            int res2 = tantpercentmes(Integer.parseInt(e1), Integer.parseInt(e2));
            textView35.setText(e1.toString()+" incrementat en un "+e2.toString() +"% és "+ String.valueOf(res2));
            int res3 = tantpercentmenys(Integer.parseInt(e1), Integer.parseInt(e2));
            textView36.setText(e1.toString()+" decrementat en un "+e2.toString() +"% és "+ String.valueOf(res3));

            actualitzaBD(e1,e2,String.valueOf(res1),String.valueOf(res2),String.valueOf(res3));
            // ACTUALITZAR LA BD
        }
        else {
            textView34.setText("introdueix valors enters");
            textView35.setText("");
            textView36.setText("");
        }
    }

    public void crida_main(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Integer division drops the fraction, so 15% of 250 is 3750 / 100 = 37.
     */
    private int tantpercent(int num1, int num2) {
        return ((num1*num2)/100);
    }
    /**
     * Adds the truncated share to the base, so 250 raised by 15% gives 287.
     */
    private int tantpercentmes(int num1, int num2) {
        return (num1+((num1*num2)/100));
    }
    /**
     * Subtracts the truncated share, so 250 lowered by 15% gives 213.
     */
    private int tantpercentmenys(int num1, int num2) {
        return (num1-((num1*num2)/100));
    }

    private void actualitzaBD(String nombre_x, String nombre_y, String resu,String resu2, String resu3) {
        // Each result gets a label and the rate gets a percent sign, so a history row reads "250",
        // "15%", "%: 37", "inc: 287", "dec: 213".
        resu3 = "dec: "+resu3;
        resu2 = "inc: "+resu2;
        resu = "%: "+resu;
        nombre_y = nombre_y +"%";
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        if (db != null)  // QUAN ÉS DIFERENT DE NULL ÉS QUE HA FET LA CONNEXIÓ AMB EXIT
        {
            // Both operands are quoted here, since op2 carries text once the percent sign is
            // added.
            db.execSQL("INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) " +
                            "VALUES (NULL, 'Percentatges', '"+ nombre_x + "', '"+ nombre_y +"', '"+ resu+"', '"+resu2+"', '"+resu3+"', datetime() )");
        }
        db.close();

    }


}
