/*
 * Shows the book's contents in two levels read from one BookDatabase cursor. With an empty filtre
 * it lists one row per distinct column 1 value; tapping a row stores that value in filtre and
 * lists one row per distinct column 2 value under it. updateviews rebuilds chaptersList and
 * map_chapter from the cursor on create, resume, taps and back, then copies chaptersList into
 * chaptersList_filtred, the list the adapter reads. A tap at the second level, or a level holding
 * a single row, collects the matching cursor rows and sends them to DetailChapterActivity, while
 * the search field narrows chaptersList_filtred.
 */
package com.zentevo.almouwattaimammalik;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentevo.almouwattaimammalik.adapter.ChapterAdapter;
import com.zentevo.almouwattaimammalik.database.BookDatabase;
import com.zentevo.almouwattaimammalik.model.Chapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainActivity extends AppCompatActivity {

    ListView main_list_view;

    Chapter chapter_selected = null;

    List<Chapter> chaptersList = new ArrayList<>();
    /**
     * Backing list handed to the adapter; it is only cleared and refilled, never reassigned,
     * because the adapter keeps this same reference.
     */
    List<Chapter> chaptersList_filtred = new ArrayList<>();

    /**
     * Groups every cursor row under the key of the list row it was merged into, so the search can
     * also match text found only in the merged rows.
     */
    Map<String,List<Chapter>> map_chapter = new HashMap<>();

    ChapterAdapter adapter;
    BookDatabase db;
    private Cursor chapters;
    private SearchView searchView;
    private String filtre = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //récupération du listview
        main_list_view = findViewById(R.id.main_list_view);

        // Create a ChapterAdapter to adapt the data for the ListView
        adapter = new ChapterAdapter(this, chaptersList_filtred,true);

        // Set the adapter to the ListView
        main_list_view.setAdapter(adapter);

        updateviews();

        initOnClick();
    }

    /**
     * action au clic d'un élément de la liste
     */
    private void initOnClick() {
        // Set the click listener
        main_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter reads chaptersList_filtred, so the tapped position is looked up
                // there rather than in chaptersList.
                chapter_selected = chaptersList_filtred.get(position);

                // First level: drill down by rebuilding the list for this chapter; second level:
                // open the detail screen.
                if (filtre.isEmpty()) {
                    filtre = chaptersList_filtred.get(position).getChapitre();
                    updateviews();
                }else{
                    openDetail();
                }
            }
        });
    }


    /**
     * Rescans the whole cursor left by updateviews: for a row without sous-chapitre it keeps rows
     * whose column 1 equals its chapitre, otherwise rows whose column 2 equals its chapitre and
     * column 1 its sous-chapitre (&& binds tighter than ||).
     */
    private void openDetail() {
        List<Chapter> chapitres = new ArrayList<>();


        String chapitre = chapter_selected.getChapitre();
        String sousChapitre = "";

        if(chapitre == null)
            chapitre ="";


        if(chapter_selected.getSouschapitre() != null)
            sousChapitre = chapter_selected.getSouschapitre();

        chapters.moveToFirst();
        while (!chapters.isAfterLast()){

            if((chapter_selected.getSouschapitre() == null && chapter_selected.getChapitre().equals(chapters.getString(1))) ||
                    chapitre.equals(chapters.getString(2)) && sousChapitre.equals(chapters.getString(1))){
                chapitres.add(
                    new Chapter(chapters.getInt(0),
                            chapters.getString(2),
                            chapters.getString(1),
                            chapters.getInt(3),
                            chapters.getString(4),
                            chapters.getInt(5)));
            }
            chapters.moveToNext();
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable(DetailChapterActivity.CHAPTER_DATA_INTENT, (Serializable) chapitres);

        Intent intent = new Intent(MainActivity.this,DetailChapterActivity.class);
        intent.putExtra(DetailChapterActivity.CHAPTER_DATA_INTENT,bundle);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        //liste des chapitres : quitter
        if(filtre.isEmpty()){
            super.onBackPressed();
            return;
        }
        // From the second level, Back returns to the first-level list instead of leaving the
        // activity.
        filtre = "";
        updateviews();
    }

    public void updateviews() {
        map_chapter.clear();
        Set<String> chapitres = new HashSet<>();
        Map<String,List<Integer>> avancements = new HashMap<>();

        if(db == null)
            db = BookDatabase.getInstance(this);

        chaptersList.clear();
        chapters = db.getChapter();
        //import du livre au premier démarrage
        if(chapters.getCount() == 0){
            // The empty cursor is closed before Extractor fills the database, then the query runs
            // again so the loop reads the imported rows.
            chapters.close();
            new Extractor().process(this);
            chapters = db.getChapter();
        }
        chapters.moveToFirst();

        while (!chapters.isAfterLast()){
            String chapitre = chapters.getString(1);
            if(!filtre.isEmpty()){
                if(chapitre.equals(filtre)){
                    Chapter chapitreN2 =new Chapter(chapters.getInt(0),
                            chapters.getString(2),
                            chapitre,
                            chapters.getInt(3),
                            chapters.getString(4),
                            chapters.getInt(5));

                    // Only the first row seen for each column 2 value becomes a list row; every
                    // row, including that first one, is added to its map_chapter group.
                    if(! chapitres.contains(chapters.getString(2))){
                        chaptersList.add(chapitreN2);
                        chapitres.add(chapters.getString(2));
                        map_chapter.put(chapitreN2.getChapitre(),new ArrayList<>());
                    }
                    map_chapter.get(chapitreN2.getChapitre()).add(chapitreN2);
                }
            }else{
                // Column 1 goes in the chapitre position here, so the first level shows one entry
                // per column 1 value.
                Chapter chapitreN1 = new Chapter(chapters.getInt(0),chapitre,chapters.getString(2),
                        chapters.getInt(3),
                        chapters.getString(4),
                        chapters.getInt(5));
                if(! chapitres.contains(chapitre)) {
                    chaptersList.add(chapitreN1);
                    chapitres.add(chapitre);
                    map_chapter.put(chapitre,new ArrayList<>());
                }
                map_chapter.get(chapitre).add(chapitreN1);

                Integer avancement = chapters.getInt(5);
                if(avancement == null)
                    avancement = 0;

                // Collects each column 5 value for this chapter and, after every row, writes the
                // integer-division average to the list row, so the last row leaves the full
                // average; values 100 and 51 give 151 / 2 = 75.
                if(!avancements.containsKey(chapitre))
                    avancements.put(chapitre,new ArrayList<>());

                avancements.get(chapitre).add(avancement);

                avancement = 0;
                //calcul de l'avancement
                for(Integer av :avancements.get(chapitre)){
                    avancement += av;
                }
                avancement = avancement/avancements.get(chapitre).size();

                for(Chapter chap:chaptersList){
                    if(chap.getChapitre().equals(chapitre))
                        chap.setAvancement(avancement);
                }
            }
            chapters.moveToNext();
        }
        // A level with a single entry skips the list: its rows open in the detail screen and
        // filtre resets so the next refresh shows the first level, while the visible list stays
        // unchanged.
        if(chaptersList.size() == 1){
            chapter_selected = chaptersList.get(0);
            openDetail();
            filtre = "";
        }else {
            // Refilled in place for the adapter; numbering then uses depart_zero false at the
            // first level and true at the second.
            chaptersList_filtred.clear();
            chaptersList_filtred.addAll(chaptersList);
            // Notification que les données ont changé
            if (filtre.isEmpty())
                adapter.setDepart_zero(false);
            else
                adapter.setDepart_zero(true);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to the activity, so column 5 changes made while it was hidden
        // appear.
        updateviews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        chapters.close();
        db.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        //Affichage du champ de recherche
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only collapses the field, since filtering already happens on each
                // text change; false keeps the SearchView's default submit handling.
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                myActionMenuItem.collapseActionView();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each change restarts from the current level in full and removes rows whose own
                // text and whose map_chapter group's text lack the lowercased query; an empty
                // query keeps every row.
                chaptersList_filtred.clear();
                chaptersList_filtred.addAll(chaptersList);

                String filterText = query.toLowerCase();

                for (Chapter object : chaptersList) {
                    // Sous-chapitre is appended without a space: chapitre "A", contenu "b",
                    // sous-chapitre "C" give "A bC".
                    String combinedText = "";

                    if(object.getChapitre() != null)
                        combinedText = object.getChapitre();
                    if(object.getContenu()!= null)
                        combinedText += " "  + object.getContenu();
                    if(object.getSouschapitre() != null)
                        combinedText += object.getSouschapitre();

                    boolean trouve = combinedText.toLowerCase().contains(filterText);

                    //chercher dans les enfants
                    if(map_chapter.containsKey(object.getChapitre())) {
                        for (Chapter chapitreEnfant:map_chapter.get(object.getChapitre())) {
                            combinedText = "";

                            if(chapitreEnfant.getChapitre() != null)
                                combinedText = chapitreEnfant.getChapitre();
                            if(chapitreEnfant.getContenu() != null)
                                combinedText += " "  + chapitreEnfant.getContenu();
                            if(chapitreEnfant.getSouschapitre() != null)
                                combinedText += chapitreEnfant.getSouschapitre();
                            if(combinedText.toLowerCase().contains(filterText))
                                trouve = true;
                        }
                    }

                    // The loop walks chaptersList, a different list, so removing from
                    // chaptersList_filtred does not disturb it; remove relies on Chapter's equals.
                    if(!trouve)
                        chaptersList_filtred.remove(object);
                }

                //Notification
                adapter.notifyDataSetChanged();
                return false;
            }
        });
        return true;
    }
}
