/*
 * Lists the entries of data in a RecyclerView, one item_pop_list row per SignedText showing its
 * name. Rows are inflated in onCreateViewHolder and reused. Every bind sets the text and a new
 * click listener for that row.
 */
package com.lb.tiku.utils.pop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.translate.model.SignedText;
import app.ui.popup.language.LanguagePopup;

import com.lb.tiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per SignedText showing its name. A row click reports the row's view
 * and position to itemClickListener.
 */
public class PopWindowsAdapter extends RecyclerView.Adapter<PopWindowsAdapter.ItemHolder> {

    /**
     * Must be set before any row is clicked, because the row listener calls it without a null
     * check.
     */
    public LanguagePopup.ItemClickListener itemClickListener;
    public List<SignedText> data = new ArrayList<>();

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params and leaves the
        // attaching to RecyclerView.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        holder.textView.setText(data.get(position).name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at the last bind of this row, not read again at
                // click time.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ItemHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item);
        }
    }
}
