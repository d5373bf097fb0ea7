package com.lansafen.app.bl.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports which tournament row was tapped, using the championship id, the row holder and the
 * adapter position.
 */
public interface AddAwardTournamnetClickListener {
    /**
     * @param holder       root holder
     * @param championshipId championship id of selected tournament
     * @param position     selected item adapter position
     */
    void onAddAwardTournamentClicked(RecyclerView.ViewHolder holder, String championshipId, int position);
}
