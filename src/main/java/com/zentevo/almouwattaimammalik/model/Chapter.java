/*
 * Holds one row of the chapter table, with fields matching the columns BookDatabase reads and
 * writes. The index field holds the id value that saveChapterAvancement uses in its where clause.
 * Because it implements Serializable, instances can be written with Java serialization.
 */
package com.zentevo.almouwattaimammalik.model;

import java.io.Serializable;

public class Chapter implements Serializable {

    Integer index;
    String chapitre;
    String contenu;
    String souschapitre;
    Integer numerotext;
    /**
     * The constructor always overwrites this default, even with null. Only favoris keeps its 0
     * unless setFavoris is called.
     */
    Integer avancement = 0;
    Integer favoris = 0;

    /**
     * The parameter order differs from the field order: souschapitre comes before numerotext and
     * contenu. favoris is not a parameter here.
     */
    public Chapter(Integer index, String chapitre, String souschapitre, Integer numerotext, String contenu, Integer avancement) {
        this.chapitre = chapitre;
        this.souschapitre = souschapitre;
        this.numerotext = numerotext;
        this.contenu = contenu;
        this.index = index;
        this.avancement = avancement;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getChapitre() {
        return chapitre;
    }

    public void setChapitre(String chapitre) {
        this.chapitre = chapitre;
    }

    public String getSouschapitre() {
        return souschapitre;
    }

    public void setSouschapitre(String souschapitre) {
        this.souschapitre = souschapitre;
    }

    public Integer getNumerotext() {
        return numerotext;
    }

    public void setNumerotext(Integer numerotext) {
        this.numerotext = numerotext;
    }

    public String getContenu() {
        return contenu;
    }

    public void setContenu(String contenu) {
        this.contenu = contenu;
    }

    public Integer getAvancement() {
        return avancement;
    }

    public void setAvancement(Integer avancement) {
        this.avancement = avancement;
    }

    public Integer getFavoris() {
        return favoris;
    }

    public void setFavoris(Integer favoris) {
        this.favoris = favoris;
    }
}
