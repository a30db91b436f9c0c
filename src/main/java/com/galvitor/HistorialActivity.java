/*
 * Shows the five most recent calculations that the other screens log in the operacio table.
 * onCreate opens the CalcDB database and queries rows newest first by _id. It appends each row as
 * a block of text to a single TextView, places that view in the content layout, then closes the
 * cursor and the database. A button handler returns to the main menu.
 */
package com.galvitor;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HistorialActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historial);


        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        String tipus, operands, resultats, dat;


        // Columns are read below by position, so after _id they must follow the order tipus, op1,
        // op2, res1, res2, res3, data, as in the inserts.
        Cursor c = db.rawQuery("SELECT * FROM operacio ORDER BY _id desc LIMIT(5)", null);
        // CON MAND 5 registres


        LinearLayout ll;
        ll = (LinearLayout) findViewById(R.id.content);

        TextView res = new TextView(this);

        // An empty table shows a notice instead of rows.
        if (c.getCount() == 0) res.setText("No hi ha registres encara");
        else if (c.moveToFirst()) {
            do {
                tipus = "tipus operació: " + c.getString(1) + "\n";
                operands = "operands: " + c.getString(2) + "    " + c.getString(3) + "\n";
                resultats = "Resultats: " + c.getString(4) + "   " + c.getString(5) + "   " + c.getString(6) + "\n";
                dat = "data: " + c.getString(7) + "\n";
                // Each row is appended to the text already shown, so the blocks appear newest
                // first, each followed by a dashed separator.
                res.setText(res.getText() + tipus + operands + resultats + dat +
                        "----------------------------------------------------" + "\n");
            } while (c.moveToNext());
        }

        LinearLayout rl = new LinearLayout(this);
        rl.setOrientation(LinearLayout.VERTICAL);
        rl.addView(res);
        ll.addView(rl);

        c.close();
        db.close();

    }

    public void crida_main(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }


}
