/*
 * Counts taps for five fixed phrases, shown one at a time, and keeps each phrase's total between
 * visits. The list index picks the phrase on screen, and currentZekr mirrors it as the switch key.
 * next and prev move the index and show the stored count, count raises that count and reset zeroes
 * it. onCreate reads the index and the five counts from six private preference files, and onPause
 * writes them back under the same file and key pairs. A banner ad is loaded, and a dialog appears
 * when a count reaches 100.
 */
package com.caltevan.islamic;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Tazker extends AppCompatActivity {

    /**
     * Button whose label shows the count of the phrase on screen; its text is rewritten after
     * every move, tap or reset.
     */
    Button counter;
    TextView Tzekr;

    /**
     * Position in azkar of the phrase on screen; next and prev keep it between 0 and 4.
     */
    int index=0;

    /**
     * The five phrases in a fixed order, which must match the order of the count array built at
     * the end of onCreate.
     */
    ArrayList<String> azkar;

    /**
     * Always set to azkar.get(index) and compared with literal strings in next, prev, count and
     * reset; if it matched none of them, those switches would do nothing.
     */
    String currentZekr;

  /**
   * Per-phrase totals, one for each entry of azkar, loaded in onCreate and saved in onPause.
   */
  int istighfarCount=0;
    int subhanCount=0;
    int hamdCount=0;
    int takbirCount=0;
    int tahlilCount=0;

    private AdView mAdView;
    private SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tazker);

        mAdView = (AdView) findViewById(R.id.adView);

        // Builds a plain ad request tagged with a request agent string and loads it into the
        // banner.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();

        mAdView.loadAd(adRequest);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the Up arrow on the toolbar that was just made the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        counter=(Button)findViewById(R.id.counter);

        // Each value comes from its own private preference file and key and defaults to 0 when
        // nothing was saved; these names must match the ones written in onPause, and all must be
        // read before the label is set below.
        SharedPreferences pref1=getSharedPreferences("info",MODE_PRIVATE);
        index=pref1.getInt("key6",0);
        SharedPreferences pref2=getSharedPreferences("info1",MODE_PRIVATE);
        istighfarCount=pref2.getInt("key1",0);
        SharedPreferences pref3=getSharedPreferences("info2",MODE_PRIVATE);
        subhanCount=pref3.getInt("key2",0);
        SharedPreferences pref4=getSharedPreferences("info3",MODE_PRIVATE);
        hamdCount=pref4.getInt("key3",0);
        SharedPreferences pref5=getSharedPreferences("info4",MODE_PRIVATE);
        takbirCount=pref5.getInt("key4",0);
        SharedPreferences pref6=getSharedPreferences("info5",MODE_PRIVATE);
        tahlilCount=pref6.getInt("key5",0);




        azkar=new ArrayList<String>();
        azkar.add("استغفر الله");
        azkar.add("سبحان الله");
        azkar.add("الحمد لله");
        azkar.add("الله اكبر");
        azkar.add("لا اله الا الله");


        Tzekr=(TextView) findViewById(R.id.txtzekr);

        Tzekr.setText(azkar.get(index));
        currentZekr=azkar.get(index);
        // Picks the count by position rather than by phrase text, so the array order must follow
        // azkar; for example, a saved index of 2 shows hamdCount.
        counter.setText(String.valueOf(new int[]{istighfarCount,subhanCount,hamdCount,takbirCount,tahlilCount}[index]));

    }

    /**
     * Saves the place and the five counts, which onCreate reads back when the screen opens again.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Writes each value to the same file and key that onCreate reads; apply stores it in the
        // background without blocking the pause.
        pref=getSharedPreferences("info",MODE_PRIVATE);
        SharedPreferences.Editor editor=pref.edit();
        editor.putInt("key6",index);//you can put other types of values to save
        editor.apply();

        pref=getSharedPreferences("info1",MODE_PRIVATE);
        SharedPreferences.Editor editor1=pref.edit();
        editor1.putInt("key1",istighfarCount);//you can put other types of values to save
        editor1.apply();

        pref=getSharedPreferences("info2",MODE_PRIVATE);
        SharedPreferences.Editor editor2=pref.edit();
        editor2.putInt("key2",subhanCount);//you can put other types of values to save
        editor2.apply();

        pref=getSharedPreferences("info3",MODE_PRIVATE);
        SharedPreferences.Editor editor3=pref.edit();
        editor3.putInt("key3",hamdCount);//you can put other types of values to save
        editor3.apply();

        pref=getSharedPreferences("info4",MODE_PRIVATE);
        SharedPreferences.Editor editor4=pref.edit();
        editor4.putInt("key4",takbirCount);//you can put other types of values to save
        editor4.apply();

        pref=getSharedPreferences("info5",MODE_PRIVATE);
        SharedPreferences.Editor editor5=pref.edit();
        editor5.putInt("key5",tahlilCount);//you can put other types of values to save
        editor5.apply();
    }


    public void next(View view){

        // Moves forward only while index is at most size minus 2, which is 3, so index never
        // passes 4; at 4 a tap does nothing.
        if(index<=azkar.size()-2){
          index++;

            Tzekr.setText(azkar.get(index));
            currentZekr=azkar.get(index);

            // Shows the saved count of the new phrase, found by exact string match on its text.
            switch (currentZekr){
                case "استغفر الله":
                    counter.setText(String.valueOf(istighfarCount));
                    break;
                case "سبحان الله":
                    counter.setText(String.valueOf(subhanCount));
                    break;
                case "الحمد لله":
                    counter.setText(String.valueOf(hamdCount));
                    break;
                case "الله اكبر":
                    counter.setText(String.valueOf(takbirCount));
                    break;
                case "لا اله الا الله":
                    counter.setText(String.valueOf(tahlilCount));
                    break;
            }

        }

    }

    public void prev(View view){

        // Moves back only from index 1 or more, so index never goes below 0; at 0 a tap does
        // nothing.
        if(index>=1){
            index--;
            Tzekr.setText(azkar.get(index));
            currentZekr=azkar.get(index);
            switch (currentZekr){
                case "استغفر الله":
                    counter.setText(String.valueOf(istighfarCount));
                    break;
                case "سبحان الله":
                    counter.setText(String.valueOf(subhanCount));
                    break;
                case "الحمد لله":
                    counter.setText(String.valueOf(hamdCount));
                    break;
                case "الله اكبر":
                    counter.setText(String.valueOf(takbirCount));
                    break;
                case "لا اله الا الله":
                    counter.setText(String.valueOf(tahlilCount));
                    break;
            }

        }

    }

    public void count(View view){

        // Raises only the count of the phrase on screen, shows it, then lets alert check it; for
        // example, 99 becomes 100 and the dialog opens.
        switch (currentZekr){
            case "استغفر الله":
                istighfarCount++;
                counter.setText(String.valueOf(istighfarCount));
                alert(istighfarCount);
                break;
            case "سبحان الله":
                subhanCount++;
                counter.setText(String.valueOf(subhanCount));
                alert(subhanCount);
                break;
            case "الحمد لله":
                hamdCount++;
                counter.setText(String.valueOf(hamdCount));
                alert(hamdCount);
                break;
            case "الله اكبر":
                takbirCount++;
                counter.setText(String.valueOf(takbirCount));
                alert(takbirCount);
                break;
            case "لا اله الا الله":
                tahlilCount++;
                counter.setText(String.valueOf(tahlilCount));
                alert(tahlilCount);
                break;
        }

    }

    public void reset(View view){

        // Zeroes only the count of the phrase on screen while the others keep their values; the
        // zero is stored at the next onPause.
        switch (currentZekr){
            case "استغفر الله":
                istighfarCount=0;
                counter.setText(String.valueOf(istighfarCount));
                break;
            case "سبحان الله":
                subhanCount=0;
                counter.setText(String.valueOf(subhanCount));
                break;
            case "الحمد لله":
                hamdCount=0;
                counter.setText(String.valueOf(hamdCount));
                break;
            case "الله اكبر":
                takbirCount=0;
                counter.setText(String.valueOf(takbirCount));
                break;
            case "لا اله الا الله":
                tahlilCount=0;
                counter.setText(String.valueOf(tahlilCount));
                break;
        }
    }

    /**
     * Shows the dialog when the count just tapped reaches exactly 100. At 101 it no longer
     * triggers it.
     */
    public void alert(int count){

        // Because the test is equality, after a reset the dialog appears again when the count
        // climbs back to 100.
        boolean isFull=count==100;

        if(isFull) {
            AlertDialog.Builder ad = new AlertDialog.Builder(this);
            ad.setMessage("اتمنى من الله ان تكون من الذاكرين الله كثيرا :)");// message of alert dialog
            ad.setIcon(R.mipmap.ic_launcher);
            ad.setTitle("بارك الله فيك");
            // The empty handler adds nothing, since an AlertDialog button closes the dialog by
            // default.
            ad.setPositiveButton("اخفاء", new DialogInterface.OnClickListener() {
                @Override

                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            ad.show();//shows the alertdialog
        }
    }
    }
