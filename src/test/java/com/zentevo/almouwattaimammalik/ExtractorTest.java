/*
 * Runs the import twice against a fresh database, then reads the whole table back and checks its
 * row count and, for chosen rows, the chapter title (column 1), sub-chapter title (column 2),
 * hadith number (column 3) and text (column 4).
 */
package com.zentevo.almouwattaimammalik;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import com.zentevo.almouwattaimammalik.database.BookDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtractorTest {

    @Test
    public void importeChaqueHadithAvecSonChapitreSonSousChapitreEtSonNumero() {
        // The field is static, so it is cleared so that this test does not start from a database
        // held over from another test.
        BookDatabase.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        new Extractor().process(context);
        // If the second import appended to the table instead, the count below would be 3782 rather
        // than 1891.
        new Extractor().process(context);   // la table est vidée avant chaque import

        Cursor livre = BookDatabase.getInstance(context).getChapter();
        assertEquals(1891, livre.getCount());
        // Rows come back in hadith order, so position n holds hadith n + 1: position 1 is hadith
        // 2, position 6 is hadith 7, position 1888 is hadith 1889.
        livre.moveToPosition(1);
        assertEquals("Chapitre des temps de la prière", livre.getString(1));
        assertEquals("1 Les temps de la prière", livre.getString(2));
        assertEquals(2, livre.getInt(3));
        assertEquals("(2)\nCe hadith parle de la prière du crépuscule, que l'on accomplit après le coucher du soleil.", livre.getString(4));
        livre.moveToPosition(6);
        assertEquals("5 Le jeûne en voyage", livre.getString(2));
        assertEquals("(7)\nCe hadith rapporte que le voyageur peut jeûner ou rompre le jeûne.", livre.getString(4));
        // le dernier sous-chapitre compte plusieurs hadiths
        livre.moveToPosition(1888);
        assertEquals("6 Le bon caractère", livre.getString(2));
        // This hadith's text is its bracketed number alone, with no line after it.
        assertEquals("(1889)", livre.getString(4));
        livre.moveToLast();
        assertEquals("Chapitre du bon caractère", livre.getString(1));
        assertEquals(1891, livre.getInt(3));
        assertEquals("(1891)\nCe hadith rappelle que la bonté du caractère est la perfection de la religion.", livre.getString(4));
        livre.close();
    }
}
