/*
 * Drives MainActivity and DetailChapterActivity under Robolectric from a fresh install, checking
 * the chapter list, the sub-chapter list, the hadiths screen, the saved reading progress, copy,
 * share and search. Rows are read by lignes as "number title progress" strings, and lists are
 * touched through toucher. Both helpers first idle the main looper, so queued UI work has run
 * before a view is read or clicked. The helper lire chains two touches and then builds the detail
 * activity from the intent the main activity tried to start. The helper choisir then opens a
 * hadith's popup menu in that activity and fires one action.
 */
package com.zentevo.almouwattaimammalik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import com.zentevo.almouwattaimammalik.database.BookDatabase;
import com.zentevo.almouwattaimammalik.model.Chapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This is the first chapter's row as lignes builds it, without its progress. Tests append the
     * progress, for example CHAPITRE_1 + 25 gives "0 Chapitre des temps de la prière 25".
     */
    private static final String CHAPITRE_1 = "0 Chapitre des temps de la prière ";
    /**
     * Sub-chapter title, chapter title and hadith text are joined by " - ". Copy and share must
     * both produce this exact text for hadith 2.
     */
    private static final String HADITH_2 = "1 Les temps de la prière - Chapitre des temps de la prière - "
            + "(2)\nCe hadith parle de la prière du crépuscule, que l'on accomplit après le coucher du soleil.";

    @Before
    public void nouvelleInstallation() {
        // Runs before every test, so each test imports the book again as on a new install.
        BookDatabase.instance = null;
    }

    private static ActivityController<MainActivity> demarrer() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Les lignes affichées : numéro, titre et avancement du cercle. */
    static List<String> lignes(ListView liste) {
        // Lets pending main-thread work, such as a list refresh after a click or a query, run
        // before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lignes = new ArrayList<>();
        // Only the row views laid out at this moment are read, not every item in the adapter.
        for (int i = 0; i < liste.getChildCount(); i++) {
            View ligne = liste.getChildAt(i);
            // The title is trimmed, so any padding around it does not change the expected strings.
            lignes.add(((TextView) ligne.findViewById(R.id.tv_chapterNumber)).getText() + " "
                    + ((TextView) ligne.findViewById(R.id.tv_libelle_titre)).getText().toString().trim() + " "
                    + ((ProgressBar) ligne.findViewById(R.id.circular_progress)).getProgress());
        }
        return lignes;
    }

    private static void toucher(ListView liste, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(liste).performItemClick(position);
    }

    /** Ouvre le premier chapitre, puis le sous-chapitre donné, dans DetailChapterActivity. */
    private static ActivityController<DetailChapterActivity> lire(MainActivity main, int sousChapitre) {
        // The first touch replaces the chapter list with the first chapter's sub-chapters in the
        // same ListView. The second touch then picks a sub-chapter from that list.
        toucher(main.main_list_view, 0);
        toucher(main.main_list_view, sousChapitre);
        // Robolectric only records the started intent, so the detail activity is built by hand
        // from it.
        return Robolectric.buildActivity(DetailChapterActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Touche le second hadith et choisit l'action donnée dans son menu. */
    private static void choisir(DetailChapterActivity detail, int action) {
        toucher(detail.main_list_view, 1);
        // Fires the menu item with the given id on the popup that the touch just opened.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(action, 0);
    }

    @Test
    public void premierDemarrageImporteLeLivreEtAfficheLesChapitres() {
        MainActivity main = demarrer().get();

        // Four chapters are shown, each with progress 0 on a first launch.
        assertEquals(Arrays.asList(CHAPITRE_1 + 0, "1 Chapitre de la purification 0",
                "2 Chapitre du jeûne 0", "3 Chapitre du bon caractère 0"), lignes(main.main_list_view));
        Cursor livre = BookDatabase.getInstance(main).getChapter();
        assertEquals(1891, livre.getCount());
        livre.moveToLast();
        assertEquals(1891, livre.getInt(3));
        livre.close();
    }

    @Test
    public void unDemarrageSuivantGardeLesLignesEtLeurAvancement() {
        ActivityController<MainActivity> premier = demarrer();
        // Item 0 of chaptersList is marked fully read and saved straight through the database. The
        // UI is not involved.
        Chapter hadith1 = premier.get().chaptersList.get(0);
        hadith1.setAvancement(100);
        BookDatabase.getInstance(premier.get()).saveChapterAvancement(hadith1);
        // A full teardown followed by clearing the instance makes the next start read the saved
        // table again.
        premier.pause().stop().destroy();
        BookDatabase.instance = null;

        // The expected 25 matches 100 spread over the four hadiths of the first chapter's two
        // sub-chapters: 100 / 4.
        assertEquals(CHAPITRE_1 + 25, lignes(demarrer().get().main_list_view).get(0));
    }

    @Test
    public void ouvrirUnChapitreAfficheSesSousChapitresEtRetour() {
        MainActivity main = demarrer().get();

        toucher(main.main_list_view, 0);
        assertEquals(Arrays.asList("1 1 Les temps de la prière 0", "2 2 La prière du vendredi 0"), lignes(main.main_list_view));
        // Back from a sub-chapter list returns to the chapter list instead of closing the
        // activity.
        main.onBackPressed();
        assertEquals(CHAPITRE_1 + 0, lignes(main.main_list_view).get(0));
        // List items are Chapter objects, so the adapter's data can be checked directly.
        assertEquals("Chapitre du jeûne", ((Chapter) main.main_list_view.getItemAtPosition(2)).getChapitre());

        // un chapitre d'un seul sous-chapitre ouvre ses hadiths d'emblée
        toucher(main.main_list_view, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailChapterActivity.class.getName(), intent.getComponent().getClassName());
        // The hadiths travel as a Serializable list inside a bundle extra. The same key names both
        // the extra and the entry inside the bundle.
        List<Chapter> hadiths = (List<Chapter>) intent.getBundleExtra(DetailChapterActivity.CHAPTER_DATA_INTENT)
                .getSerializable(DetailChapterActivity.CHAPTER_DATA_INTENT);
        assertEquals(1, hadiths.size());
        assertEquals("3 Les ablutions", hadiths.get(0).getChapitre());

        // retour depuis la liste des chapitres : l'activité se ferme
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void lireUnSousChapitreAfficheSonTitreEtSesHadiths() {
        DetailChapterActivity detail = lire(demarrer().get(), 1).get();

        assertEquals("2 La prière du vendredi", detail.tv_title.getText().toString());
        List<String> hadiths = new ArrayList<>();
        for (int i = 0; i < detail.main_list_view.getChildCount(); i++)
            hadiths.add(((TextView) detail.main_list_view.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList(
                "(3)\nCe hadith rappelle le bain et la toilette avant de se rendre à la prière du vendredi.",
                "(4)\nCe hadith invite à écouter le sermon en silence."), hadiths);
        // Position 1 is the second hadith of this sub-chapter, number 4.
        assertEquals(4, (int) ((Chapter) detail.main_list_view.getItemAtPosition(1)).getNumerotext());
    }

    @Test
    public void lAvancementDeLectureEstEnregistreEtAffiche() {
        ActivityController<MainActivity> controleur = demarrer();
        MainActivity main = controleur.get();
        // Main is paused here and resumed later, as when a second activity covers it, so that its
        // resume step runs after the detail screen closes.
        controleur.pause();
        ActivityController<DetailChapterActivity> detail = lire(main, 0);

        detail.get().onBackPressed();
        detail.pause();
        controleur.resume();
        // After returning, the sub-chapter list is still shown, and the read sub-chapter shows
        // 100.
        assertEquals("1 1 Les temps de la prière 100", lignes(main.main_list_view).get(0));
        main.onBackPressed();
        // 50 matches two of the chapter's four hadiths read.
        assertEquals(CHAPITRE_1 + 50, lignes(main.main_list_view).get(0));
    }

    @Test
    public void copierUnHadith() {
        DetailChapterActivity detail = lire(demarrer().get(), 0).get();

        choisir(detail, R.id.copy);
        ClipboardManager pressePapiers = detail.getSystemService(ClipboardManager.class);
        // The copied text is the first item of the primary clip.
        assertEquals(HADITH_2, pressePapiers.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void partagerUnHadith() {
        DetailChapterActivity detail = lire(demarrer().get(), 0).get();

        choisir(detail, R.id.share);
        Intent choix = shadowOf(detail).getNextStartedActivity();
        // Sharing goes through a chooser that wraps a plain-text ACTION_SEND intent. The
        // sub-chapter title is the subject.
        assertEquals(Intent.ACTION_CHOOSER, choix.getAction());
        Intent envoi = choix.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envoi.getAction());
        assertEquals("text/plain", envoi.getType());
        assertEquals("1 Les temps de la prière", envoi.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(HADITH_2, envoi.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rechercherFiltreLesChapitresPuisLesSousChapitres() {
        MainActivity main = demarrer().get();
        // The click expands the search view. Idling lets it finish before it is looked up.
        main.findViewById(R.id.action_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchView recherche = main.findViewById(R.id.action_search);

        // The match ignores case, even for the accented capital, and keeps only the first chapter.
        recherche.setQuery("CRÉPUSCULE", false);
        assertEquals(Arrays.asList(CHAPITRE_1 + 0), lignes(main.main_list_view));

        // dans un chapitre, le mot n'est que dans le second hadith du premier sous-chapitre
        toucher(main.main_list_view, 0);
        // Inside a chapter, the same query now filters sub-chapters.
        recherche.setQuery("Crépuscule", false);
        assertEquals(Arrays.asList("1 1 Les temps de la prière 0"), lignes(main.main_list_view));

        // Submitting the query collapses the search view back to its icon.
        recherche.setQuery("crépuscule", true);
        assertTrue(recherche.isIconified());
    }
}
