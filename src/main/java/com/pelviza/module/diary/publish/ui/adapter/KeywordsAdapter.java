/*
 * Shows a post's keywords as chips in a RecyclerView whose views are built in code. Keyword rows
 * come first, in list order, and one input row follows them while the adapter is editable and
 * under the limit. The caller's list is changed in place, so getKeywords returns that same list
 * with every add and remove applied.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The keywords of a post as chips, at most {@link #MAX_KEYWORDS}. When editable, a tap on a chip
 * removes it and a trailing input field adds the typed word (on the keyboard's done action or on
 * {@link #commitInput()}); every change of the count is reported to the count listener.
 */
public class KeywordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is also where the input row disappears: with 8 keywords getItemCount counts no input
     * row, so nothing more can be typed.
     */
    public static final int MAX_KEYWORDS = 8;
    private static final int TYPE_KEYWORD = 0;
    private static final int TYPE_ADD = 1;

    public interface OnCountIncreaseListener {
        void onCountIncrease(int count);
    }

    private final Context context;
    private final List<String> keywords;
    private final boolean editable;
    private OnCountIncreaseListener countListener;
    /**
     * Holds the input field that was bound last. It stays null until the input row is first bound,
     * so commitInput and getAddEditText must expect null.
     */
    private EditText addEditText;

    public KeywordsAdapter(Context context, List<String> keywords, boolean editable) {
        this.context = context;
        this.keywords = keywords;
        this.editable = editable;
    }

    public void setOnCountIncreaseListener(OnCountIncreaseListener listener) {
        this.countListener = listener;
        // Reports the current count at once, so a newly set listener starts in step without
        // waiting for a change.
        notifyCount();
    }

    public EditText getAddEditText() {
        return addEditText;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Adds what the input field holds as a keyword (trimmed, not empty, not yet in the list, while
     * under the limit) and clears the field.
     */
    public void commitInput() {
        if (addEditText == null) {
            return;
        }
        String word = addEditText.getText().toString().trim();
        // The field is cleared before the checks run, so a rejected word (empty, a duplicate or
        // over the limit) is dropped rather than left in the field for editing.
        addEditText.setText("");
        if (TextUtils.isEmpty(word) || keywords.contains(word) || keywords.size() >= MAX_KEYWORDS) {
            return;
        }
        keywords.add(word);
        notifyDataSetChanged();
        // Also runs after a removal by chip tap, so every change, not only growth, reports the new
        // count.
        notifyCount();
    }

    private void notifyCount() {
        if (countListener != null) {
            countListener.onCountIncrease(keywords.size());
        }
    }

    private boolean showsInput() {
        return editable && keywords.size() < MAX_KEYWORDS;
    }

    @Override
    public int getItemViewType(int position) {
        return position < keywords.size() ? TYPE_KEYWORD : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // For example, 3 keywords while editable give 4 rows: chips at positions 0 to 2 and the
        // input at 3. At 8 keywords, or when not editable, only the chips are counted.
        return keywords.size() + (showsInput() ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            EditText editText = new EditText(context);
            editText.setSingleLine(true);
            editText.setMinEms(4);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
                commitInput();
                return true;
            });
            return new RecyclerView.ViewHolder(editText) {
            };
        }
        TextView textView = new TextView(context);
        // Converts 8dp to pixels. At density 2 this gives 16px left and right and 8px top and
        // bottom.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            addEditText = (EditText) holder.itemView;
            return;
        }
        TextView textView = (TextView) holder.itemView;
        textView.setText(keywords.get(position));
        if (editable) {
            textView.setOnClickListener(v -> {
                // The holder's current position is read at tap time, because the position it was
                // bound at goes stale after removals. A value outside the list, such as -1 for a
                // detached row, is ignored.
                int index = holder.getAdapterPosition();
                if (index >= 0 && index < keywords.size()) {
                    keywords.remove(index);
                    notifyDataSetChanged();
                    notifyCount();
                }
            });
        }
    }
}
