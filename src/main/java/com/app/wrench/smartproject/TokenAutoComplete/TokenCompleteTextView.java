package com.app.wrench.smartproject.TokenAutoComplete;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field that holds chosen objects (people) as tokens, each drawn with the view that
 * getViewForObject gives for it, followed by the text being typed. Picking a suggestion, or
 * confirming typed text from the keyboard, adds a token; deleting a token's text, or tapping a
 * selected token, removes it. The listener hears of every token added, removed or ignored.
 *
 * @param <T> the type of the objects held
 */
public abstract class TokenCompleteTextView<T> extends AppCompatAutoCompleteTextView {

    /**
     * What a tap on a token does: nothing, or select it (a second tap on a selected token
     * removes it).
     */
    public enum TokenClickStyle {
        None,
        Select
    }

    public interface TokenListener<T> {
        void onTokenAdded(T token);

        void onTokenRemoved(T token);

        void onTokenIgnored(T token);
    }

    private static final String SEPARATOR = ", ";

    private final List<T> objects = new ArrayList<>();
    private TokenListener<T> listener;
    private TokenClickStyle tokenClickStyle = TokenClickStyle.None;
    private int tokenLimit = -1;
    private boolean allowCollapse = true;
    private boolean collapsed = false;
    private Object selectedObject;
    // Set while the text is rebuilt from the objects, so the rebuild is not taken for user edits
    private boolean internalEdit = false;
    private final List<TokenSpan> spansToRemove = new ArrayList<>();

    public TokenCompleteTextView(Context context) {
        super(context);
        init();
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImeOptions(getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        addTextChangedListener(new TokenTextWatcher());
        setOnFocusChangeListener((v, hasFocus) -> performCollapse(hasFocus));
    }

    /**
     * The view that shows the object as a token.
     */
    protected abstract View getViewForObject(T object);

    /**
     * The object made from text that was typed but not picked from the suggestions. tag is the
     * view's tag, which tells which field the text was typed in.
     */
    protected abstract T defaultObject(String completionText, String tag);

    /**
     * A token for which this is true is not added (for example one already held).
     */
    public boolean shouldIgnoreToken(T token) {
        return false;
    }

    public List<T> getObjects() {
        return new ArrayList<>(objects);
    }

    public void setTokenListener(TokenListener<T> listener) {
        this.listener = listener;
    }

    public TokenClickStyle getTokenClickStyle() {
        return tokenClickStyle;
    }

    public void setTokenClickStyle(TokenClickStyle tokenClickStyle) {
        this.tokenClickStyle = tokenClickStyle;
    }

    /**
     * At most this many tokens are held; -1 means no limit.
     */
    public void setTokenLimit(int tokenLimit) {
        this.tokenLimit = tokenLimit;
    }

    public void allowCollapse(boolean allowCollapse) {
        this.allowCollapse = allowCollapse;
        if (!allowCollapse && collapsed) {
            performCollapse(true);
        }
    }

    /**
     * Without focus (and where collapsing is allowed) only the first token shows, followed by the
     * count of the others; with focus every token shows.
     */
    public void performCollapse(boolean hasFocus) {
        boolean collapse = allowCollapse && !hasFocus && objects.size() > 1;
        if (collapse != collapsed) {
            collapsed = collapse;
            rebuildText("");
        }
    }

    /**
     * Adds the object as a token once the view is ready, so it can be called while the screen is
     * still being built.
     */
    public void addObjectAsync(final T object) {
        post(() -> addObject(object));
    }

    private void addObject(T object) {
        if (object == null) {
            return;
        }
        if (shouldIgnoreToken(object) || (tokenLimit != -1 && objects.size() >= tokenLimit)) {
            if (listener != null) {
                listener.onTokenIgnored(object);
            }
            return;
        }
        objects.add(object);
        rebuildText(collapsed ? "" : currentCompletionText());
        if (listener != null) {
            listener.onTokenAdded(object);
        }
    }

    private void removeObject(T object) {
        if (objects.remove(object)) {
            rebuildText(currentCompletionText());
            if (listener != null) {
                listener.onTokenRemoved(object);
            }
        }
    }

    /**
     * The text typed after the last token.
     */
    protected String currentCompletionText() {
        Editable text = getText();
        if (text == null) {
            return "";
        }
        int start = 0;
        for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
            start = Math.max(start, text.getSpanEnd(span));
        }
        String completion = text.subSequence(start, text.length()).toString();
        if (completion.startsWith(SEPARATOR.trim())) {
            completion = completion.substring(1);
        }
        return completion.trim();
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        // The picked suggestion becomes the next token in replaceText
        selectedObject = selectedItem;
        return "";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void replaceText(CharSequence text) {
        clearComposingText();
        T object;
        if (selectedObject != null) {
            object = (T) selectedObject;
        } else {
            String completion = currentCompletionText();
            if (completion.isEmpty()) {
                return;
            }
            Object tag = getTag();
            object = defaultObject(completion, tag == null ? "" : tag.toString());
        }
        selectedObject = null;
        // The typed text is replaced by the token (or dropped when the token is ignored)
        rebuildTextWithoutCompletion();
        addObject(object);
    }

    @Override
    public boolean enoughToFilter() {
        return !collapsed && currentCompletionText().length() >= getThreshold();
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering(currentCompletionText(), keyCode);
    }

    @Override
    public void onEditorAction(int actionCode) {
        // Confirming from the keyboard turns the typed text into a token
        if (!currentCompletionText().isEmpty()) {
            replaceText(currentCompletionText());
            return;
        }
        super.onEditorAction(actionCode);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()
                && tokenClickStyle == TokenClickStyle.Select && getLayout() != null) {
            TokenSpan touched = spanAt(event.getX(), event.getY());
            if (touched != null) {
                if (touched.view.isSelected()) {
                    removeObject(touched.object);
                } else {
                    for (TokenSpan span : getText().getSpans(0, getText().length(), TokenSpan.class)) {
                        span.view.setSelected(span == touched);
                        span.measure();
                    }
                    invalidate();
                    requestLayout();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private TokenSpan spanAt(float x, float y) {
        Layout layout = getLayout();
        int line = layout.getLineForVertical((int) y - getTotalPaddingTop() + getScrollY());
        float xPos = x - getTotalPaddingLeft() + getScrollX();
        int offset = layout.getOffsetForHorizontal(line, xPos);
        if (offset > layout.getLineStart(line) && layout.getPrimaryHorizontal(offset) > xPos) {
            offset--;
        }
        Editable text = getText();
        for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
            if (offset >= text.getSpanStart(span) && offset < text.getSpanEnd(span)) {
                return span;
            }
        }
        return null;
    }

    private void rebuildTextWithoutCompletion() {
        rebuildText("");
    }

    /**
     * Writes the tokens (all, or the first and a count when collapsed) and then the typed text.
     */
    private void rebuildText(String completion) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int shown = collapsed ? Math.min(1, objects.size()) : objects.size();
        for (int i = 0; i < shown; i++) {
            T object = objects.get(i);
            int start = builder.length();
            builder.append(String.valueOf(object)).append(SEPARATOR);
            builder.setSpan(new TokenSpan(getViewForObject(object), object), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (collapsed && objects.size() > shown) {
            builder.append("+").append(String.valueOf(objects.size() - shown));
        }
        builder.append(completion);
        internalEdit = true;
        setText(builder);
        setSelection(getText().length());
        internalEdit = false;
    }

    /**
     * A token found in a deleted range is removed with its object once the edit is done.
     */
    private class TokenTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (internalEdit || count == 0 || !(s instanceof Spanned)) {
                return;
            }
            Spanned spanned = (Spanned) s;
            for (TokenSpan span : spanned.getSpans(start, start + count, TokenSpan.class)) {
                if (spanned.getSpanStart(span) < start + count && spanned.getSpanEnd(span) > start) {
                    spansToRemove.add(span);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (internalEdit || spansToRemove.isEmpty()) {
                return;
            }
            List<TokenSpan> removed = new ArrayList<>(spansToRemove);
            spansToRemove.clear();
            for (TokenSpan span : removed) {
                objects.remove(span.object);
            }
            rebuildText(currentCompletionText());
            if (listener != null) {
                for (TokenSpan span : removed) {
                    listener.onTokenRemoved(span.object);
                }
            }
        }
    }

    /**
     * Draws a token's view in place of its text.
     */
    private class TokenSpan extends ReplacementSpan {
        final View view;
        final T object;

        TokenSpan(View view, T object) {
            this.view = view;
            this.object = object;
            measure();
        }

        void measure() {
            int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int widthSpec = maxWidth > 0
                    ? View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                // The line is made tall enough for the token view
                int height = view.getMeasuredHeight();
                Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
                int extra = Math.max(0, height - (textMetrics.descent - textMetrics.ascent));
                fm.ascent = textMetrics.ascent - extra / 2;
                fm.descent = textMetrics.descent + (extra - extra / 2);
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
            return view.getMeasuredWidth();
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            canvas.save();
            canvas.translate(x, top + (bottom - top - view.getMeasuredHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
    }
}
