/*
 * Keeps an ordered list of generated items and a registry of view factories keyed by view type, so
 * a RecyclerView adapter can delegate to it. register adds an item and records its factory once.
 * getItemViewType reports each item's type. onCreateViewHolder uses that type to look up the
 * factory that inflates the view and builds the holder. onBindViewHolder passes the holder to the
 * item at that position. reset clears both collections, so items must be registered again before
 * the adapter asks for rows.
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

public class ProfileAbstractViewGenerator {
    final Context context;
    final LayoutInflater mLayoutInflator;

    /**
     * Item order here is adapter position order.
     */
    ArrayList<AbstractGeneratedItem> mItems = new ArrayList<>();
    /**
     * Maps a view type id to the factory that creates its views and holders.
     */
    SparseArray<AbstractGeneratedView> mTypesClasses = new SparseArray<>();

    public ProfileAbstractViewGenerator(Context context) {
        this.context = context;
        this.mLayoutInflator = LayoutInflater.from(context);
    }

    public void reset(){
        mItems.clear();
        mTypesClasses.clear();
    }

    /**
     * Each item is stored even if its factory is already known, so two items with the same factory
     * become two rows sharing one view type.
     */
    void register(AbstractGeneratedItem item){
        mItems.add(item);
        AbstractGeneratedView repeatedItemFactory = item.getGeneratorClass();
        // SparseArray.indexOfValue compares by reference, so the check skips only a factory
        // instance already stored. append with a key that is already present replaces its value.
        if (mTypesClasses.indexOfValue(repeatedItemFactory) < 0) {
            mTypesClasses.append(
                    repeatedItemFactory.getItemViewType(),
                    repeatedItemFactory
            );
        }
    }

    /**
     * viewType must be a type registered since the last reset, or get returns null and the next
     * line throws.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractGeneratedView generatorClass = mTypesClasses.get(viewType);
        View view = generatorClass.createView(mLayoutInflator, parent);
        return generatorClass.createViewHolderForView(view);
    }

    /**
     * Binding is done by the item itself, using the same index as mItems.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mItems.get(position).onBindViewHolder(holder, position);
    }

    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Falls back to type 1 when an item has no factory. An out-of-range position still throws from
     * get.
     */
    public int getItemViewType(int position) {
        return mItems != null && mItems.get(position).getGeneratorClass()!=null ? mItems.get(position).getGeneratorClass().getItemViewType() : 1;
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

    /**
     * An empty marker type that subclasses' callback interfaces can extend.
     */
    public interface EventListener {}
}
