/*
 * Keeps an ordered list of items and a table that maps each view-type number to the view class
 * that builds it, and answers the four RecyclerView adapter queries from them. Subclasses call
 * reset and then register each item in display order. Positions index mItems, while
 * onCreateViewHolder looks up the view class by the type number that getItemViewType returned.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.viewgenerator.views.AbstractGeneratedItem;
import com.lansafen.app.view.viewgenerator.views.AbstractGeneratedView;

import java.util.ArrayList;

public class AbstractViewGenerator {
    final Context context;
    final LayoutInflater mLayoutInflator;


    ArrayList<AbstractGeneratedItem> mItems = new ArrayList<>();
    SparseArray<AbstractGeneratedView> mTypesClasses = new SparseArray<AbstractGeneratedView>();


    public AbstractViewGenerator(Context context) {
        this.context = context;
        this.mLayoutInflator = LayoutInflater.from(context);
    }

    /**
     * Clears both the items and the type table, so the next round of register calls rebuilds the
     * list from empty instead of appending.
     */
    public void reset() {
        mItems.clear();
        mTypesClasses.clear();
    }


    /**
     * SparseArray.indexOfValue compares by reference, so each view-class instance is appended
     * once. A different instance with a type number already in use replaces the earlier entry,
     * because append falls back to put for keys not above the last one.
     */
    void register(AbstractGeneratedItem item) {
        mItems.add(item);
        AbstractGeneratedView generatorClass = item.getGeneratorClass();
        if (mTypesClasses.indexOfValue(generatorClass) < 0) {
            mTypesClasses.append(generatorClass.getItemViewType(), generatorClass);
        }
    }

    /**
     * viewType must be a key added by register, since get returns null for any other key.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractGeneratedView genClass = mTypesClasses.get(viewType);
        View view = genClass.createView(mLayoutInflator, parent);
        return genClass.createViewHolderForView(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mItems.get(position).onBindViewHolder(holder, position);
    }


    public int getItemCount() {
        return mItems.size();
    }


    /**
     * An item whose generator class is null reports type 1.
     */
    public int getItemViewType(int position) {
        if (mItems != null && mItems.get(position).getGeneratorClass() != null) {
            return mItems.get(position).getGeneratorClass().getItemViewType();
        }
        return 1;
    }


    /**
     * Empty marker interface that screen-specific callback interfaces extend.
     */
    public interface EventListener {

    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getmLayoutInflator() {
        return mLayoutInflator;
    }

    public ArrayList<AbstractGeneratedItem> getmItems() {
        return mItems;
    }

    public SparseArray<AbstractGeneratedView> getmTypesClasses() {
        return mTypesClasses;
    }
}
