/*
 * Parses the bundled text asset into hadith records and stores them, replacing what the table
 * held. process scans contenu character by character, tracking the current chapter and sub-chapter
 * headings and the next expected hadith number, and writes one Chapter per hadith to BookDatabase;
 * loadDocument must fill contenu first.
 */
package com.zentevo.almouwattaimammalik;

import android.content.Context;
import android.util.Log;

import com.zentevo.almouwattaimammalik.database.BookDatabase;
import com.zentevo.almouwattaimammalik.model.Chapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Extractor {

    String contenu = "";

    public void process(Context context){
        loadDocument(context);

        BookDatabase.getInstance(context).emptyTable();

        List<Chapter> chapters = new ArrayList<>();
        String chapitre = "", souschapitre = "";
        int nbr_sous_chapitre = 0, nbr_hadith = 1;

        for (int i =0; i < contenu.length(); i++){

            // A sub-chapter header is a newline followed by the next expected sub-chapter number;
            // with nbr_sous_chapitre at 0 the test compares two characters against a newline plus
            // 1.
            if(contenu.substring(i,i+1+(""+(nbr_sous_chapitre+1)).length()).equals("\n"+(nbr_sous_chapitre+1))){
                souschapitre = contenu.substring(i+1, contenu.indexOf("\n",i+2));
                nbr_sous_chapitre++;
                // Setting i to one before the header's closing newline makes the loop's increment
                // land on that newline, so the next marker can match there.
                i = contenu.indexOf("\n",i+2)-1;
            }

            else if(contenu.substring(i,i+9).equals("\nChapitre")){
                chapitre = contenu.substring(i+1, contenu.indexOf("\n",i+9));
                i = contenu.indexOf("\n",i+9)-1;
            }

            else if(contenu.substring(i,i+2+(""+nbr_hadith).length()).equals("\n("+nbr_hadith)){

                // A hadith ends at the next hadith marker, or earlier at the next sub-chapter or
                // chapter header; next hadith at 500 and next chapter at 420 give fin 420.
                int fin = (nbr_hadith==1891?contenu.length()-1:contenu.indexOf("\n("+(nbr_hadith+1),i+2));
                // the last hadith runs to the end of the text
                if (nbr_hadith != 1891) {
                    int suivant_sous_chapitre = contenu.indexOf("\n"+(nbr_sous_chapitre+1),i+2);
                    int suivant_chapitre = contenu.indexOf("\nChapitre",i+2);
                    fin = (suivant_sous_chapitre != -1 && suivant_sous_chapitre<fin?suivant_sous_chapitre:fin);
                    fin = (suivant_chapitre != -1 && suivant_chapitre<fin?suivant_chapitre:fin);
                }

                String _hadith = contenu.substring(i+1, fin);

                Chapter chapter = new Chapter(0,chapitre, souschapitre, nbr_hadith, _hadith.replace("\n\n",""),0);

                nbr_hadith++;
                BookDatabase.getInstance(context).addChapter(chapter);
                chapters.add(chapter);
                i = fin-1;
                Log.i("INFOINFO", "->"+nbr_hadith+" "+_hadith);

                // nbr_hadith is already incremented here, so the scan stops right after hadith
                // 1891 is stored.
                if(nbr_hadith > 1891){
                    break;
                }
            }

        }

    }

    private void loadDocument(Context context) {
        InputStream is = null;
        try {

            is = context.getAssets().open("mouwatta.txt");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();

            // The bytes are decoded with the platform's default charset.
            contenu = new String(buffer);
        } catch (IOException e) {
        }
    }
}
