/*
 * Shows the Chapter records passed in through the launching Intent, lets the user copy or share a
 * tapped entry, and writes each record back to BookDatabase when the screen pauses or Back is
 * pressed. The same chapters list feeds the adapter, the click lookup and updateDataBase, so list
 * view positions map directly to indices in it.
 */
package com.zentevo.almouwattaimammalik;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentevo.almouwattaimammalik.adapter.HadithAdapter;
import com.zentevo.almouwattaimammalik.database.BookDatabase;
import com.zentevo.almouwattaimammalik.model.Chapter;

import java.util.ArrayList;
import java.util.List;

public class DetailChapterActivity extends AppCompatActivity {

    /**
     * Key used twice: once for the Bundle extra on the Intent, and again for the serializable list
     * inside that Bundle.
     */
    public static String CHAPTER_DATA_INTENT = "CHAPTER_DATA_INTENT";

    ListView main_list_view;

    List<Chapter> chapters;

    HadithAdapter hadithAdapter;

    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_chapter);

        Bundle bundle = getIntent().getBundleExtra(CHAPTER_DATA_INTENT);
        if (bundle != null) {
            // The extra is read back as a serializable ArrayList of Chapter; without a bundle,
            // chapters is left unset.
            this.chapters = (ArrayList<Chapter>) bundle.getSerializable(CHAPTER_DATA_INTENT);
        }

        this.main_list_view = findViewById(R.id.list_view_hadith);
        hadithAdapter = new HadithAdapter(this,chapters,true);
        this.main_list_view.setAdapter(hadithAdapter);

        tv_title = findViewById(R.id.tv_title_detail_chapter);
        // The title comes from the first record's chapitre value; an empty list keeps the layout's
        // own title text.
        if(!chapters.isEmpty()){
            tv_title.setText(chapters.get(0).getChapitre());
        }

        initOnClick();
    }

    private void initOnClick() {
        main_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position i indexes chapters directly, because that list is the one
                // handed to the adapter.
                openMenu(view, chapters.get(i));
            }
        });
    }

    private void openMenu(View v, Chapter chapter){
        //Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(this, v);
        //Inflating the Popup using xml file
        popup.getMenuInflater()
                .inflate(R.menu.menu_detail, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                // Copy and share both use chapitre, souschapitre and contenu joined with spaced
                // hyphens.
                String hadith = chapter.getChapitre()+" - "+chapter.getSouschapitre()+" - "+chapter.getContenu();

                switch (item.getItemId()){

                    case R.id.copy: {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Hadith", hadith);
                        clipboard.setPrimaryClip(clip);
                        break;
                    }
                    case R.id.share:{
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, chapter.getChapitre());
                        sendIntent.putExtra(Intent.EXTRA_TEXT, hadith);
                        // The chooser lets the user pick the receiving app; the subject carries
                        // only the chapitre.
                        startActivity(Intent.createChooser(sendIntent, "Partager ..."));
                        break;
                    }

                }

                // Returning true marks the click as handled for any item, including ones neither
                // case matches.
                return true;
            }
        });

        popup.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateDataBase();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        updateDataBase();
    }

    /**
     * Saves each record through saveChapterAvancement one at a time; both onPause and
     * onBackPressed call it.
     */
    private void updateDataBase(){
        for (Chapter chapter : this.chapters) {
            BookDatabase.getInstance(this).saveChapterAvancement(chapter);
        }
    }
}
