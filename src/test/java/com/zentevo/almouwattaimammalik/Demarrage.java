package com.zentevo.almouwattaimammalik;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Démarrage de l'application sous Robolectric, l'hôte Android : lance MainActivity comme le
 * lanceur et affiche les lignes de sa liste (numéro, titre, avancement).
 * Hors des tests ordinaires : mvn -B -q test -Dtest=Demarrage
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {

    /**
     * Prints the rows only and asserts nothing.
     */
    @Test
    public void demarrer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reuses MainActivityTest.lignes, which idles the main looper first, so that rows posted
        // by the adapter exist before being read.
        for (String ligne : MainActivityTest.lignes(main.main_list_view))
            System.out.println(ligne + " %");
    }
}
