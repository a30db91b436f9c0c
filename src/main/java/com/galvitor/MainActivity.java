/*
 * Main menu. Each crida_ handler takes the clicked View, as Android click callbacks do, and starts
 * one calculator screen or the history screen with a plain explicit Intent. The other screens come
 * back here through their own crida_main, which starts a new MainActivity with no intent flags
 * rather than closing itself.
 */
package com.galvitor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void crida_mcm(View view) {
        Intent intent = new Intent(this, McmActivity.class);
        startActivity(intent);
    }

    public void crida_mcd(View view) {
        Intent intent = new Intent(this, McdActivity.class);
        startActivity(intent);
    }

    public void crida_percent(View view) {
        Intent intent = new Intent(this, PercentActivity.class);
        startActivity(intent);
    }

    public void crida_esprimer(View view) {
        Intent intent = new Intent(this, EsprimerActivity.class);
        startActivity(intent);
    }

    public void crida_propor(View view) {
        Intent intent = new Intent(this, ProporActivity.class);
        startActivity(intent);
    }

    public void crida_trigo(View view) {
        Intent intent = new Intent(this, TrigoActivity.class);
        startActivity(intent);
    }

    /**
     * The history screen reads the database in its onCreate, so each launch shows the rows logged
     * up to that moment.
     */
    public void crida_historial(View view) {
        Intent intent = new Intent(this, HistorialActivity.class);
        startActivity(intent);
    }

}
