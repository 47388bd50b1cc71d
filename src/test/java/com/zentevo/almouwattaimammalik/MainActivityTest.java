package com.zentevo.almouwattaimammalik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentevo.almouwattaimammalik.database.BookDatabase;
import com.zentevo.almouwattaimammalik.model.Chapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String CHAPITRE_1 = "0 Chapitre des temps de la prière ";

    @Before
    public void nouvelleInstallation() {
        BookDatabase.instance = null;
    }

    private static ActivityController<MainActivity> demarrer() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Les lignes affichées : numéro, titre et avancement du cercle. */
    static List<String> lignes(ListView liste) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lignes = new ArrayList<>();
        for (int i = 0; i < liste.getChildCount(); i++) {
            View ligne = liste.getChildAt(i);
            lignes.add(((TextView) ligne.findViewById(R.id.tv_chapterNumber)).getText() + " "
                    + ((TextView) ligne.findViewById(R.id.tv_libelle_titre)).getText().toString().trim() + " "
                    + ((ProgressBar) ligne.findViewById(R.id.circular_progress)).getProgress());
        }
        return lignes;
    }

    @Test
    public void premierDemarrageImporteLeLivreEtAfficheLesChapitres() {
        MainActivity main = demarrer().get();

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
        Chapter hadith1 = premier.get().chaptersList.get(0);
        hadith1.setAvancement(100);
        BookDatabase.getInstance(premier.get()).saveChapterAvancement(hadith1);
        premier.pause().stop().destroy();
        BookDatabase.instance = null;

        assertEquals(CHAPITRE_1 + 25, lignes(demarrer().get().main_list_view).get(0));
    }
}
