/*
 * Adapts a list of Chapter rows to a ListView that shows only each row's contenu. Drawing a row
 * doubles as reading progress: getView turns the row's position into a percentage and raises the
 * stored avancement of every item in the list to it, so all items carry the furthest percentage
 * drawn so far.
 */
package com.zentevo.almouwattaimammalik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentevo.almouwattaimammalik.R;
import com.zentevo.almouwattaimammalik.model.Chapter;

import java.util.List;

public class HadithAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<Chapter> mDataSource;

    private boolean depart_zero = true;

    public HadithAdapter(Context context, List<Chapter> items, boolean depart_zero) {
        mContext =  context;
        mDataSource = items;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.depart_zero = depart_zero;
    }

    public void setDepart_zero(boolean depart_zero) {
        this.depart_zero = depart_zero;
    }

    @Override
    public int getCount() {
        return mDataSource != null ? mDataSource.size(): 0;
    }

    @Override
    public Object getItem(int i) {
        return mDataSource != null ?  mDataSource.get(i): null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Obtenez les données à afficher pour cette position
        Chapter element = mDataSource.get(position);

        // Obtention de l'instance de LayoutInflater
        if (convertView == null) {
            //Création de la vue en fonction du XML
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh view is inflated only when no recycled one is given; the label is rebound on
            // every call.
            convertView = inflater.inflate(R.layout.item_hadith, null);
        }

        // Référencement du libellé de l'élément
        TextView label = convertView.findViewById(R.id.tv_libelle_contenu);

        // Ajout du texte
        label.setText(element.getContenu());

        // Progression
        int avancement = (position+1) * 100 / mDataSource.size();
        for(Chapter ch:mDataSource){
            if(ch.getAvancement() == null || ch.getAvancement() < avancement)
                ch.setAvancement(avancement);
        }



        return convertView;
    }
}
