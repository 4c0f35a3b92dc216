/*
 * Tracks a one-finger gesture over a square 3 x 3 grid and turns it into an ordered list of cells.
 * onTouchEvent resets the list on down and feeds each sampled point through addCellAt, which maps
 * the point to a cell with cellAt and appends it if it is new. On up, the view hands a copy of the
 * list to the listener. onDraw paints from the same list, the last touch point and the display
 * mode.
 */
package com.lorvivan.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3 x 3 grid of dots on which the user draws a gesture password with one finger. Each dot the
 * finger passes over joins the pattern once; lifting the finger hands the pattern to the
 * listener.
 */
public class LockPatternView extends View {

    /** One dot of the grid. */
    public static final class Cell {
        /**
         * Each grid position has exactly one Cell, built here once; Cell keeps Object equality, so
         * pattern.contains works because of() always returns these shared instances.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 3; c++) {
                    CELLS[r][c] = new Cell(r, c);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    /** How the drawn pattern is coloured. */
    public enum DisplayMode {
        Correct, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    private final List<Cell> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true;
    private boolean pathHidden;
    private boolean drawing;
    private float touchX;
    private float touchY;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** The pattern as the digits row * 3 + column of its cells, in drawing order. */
    public static String patternToString(List<Cell> pattern) {
        // Each cell gives one digit from 0 to 8; for example (0,0), (1,1), (2,2) give "048", and
        // an empty pattern gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (Cell cell : pattern) {
            sb.append(cell.getRow() * 3 + cell.getColumn());
        }
        return sb.toString();
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    /**
     * Also resets the mode to Correct, so a Wrong colouring lasts only until the next gesture
     * starts; pathHidden is left as it is.
     */
    public void clearPattern() {
        pattern.clear();
        drawing = false;
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    public void enableInput() {
        inputEnabled = true;
    }

    public void disableInput() {
        inputEnabled = false;
    }

    /** Draws the dots only, not the line between them. */
    public void hidePath() {
        pathHidden = true;
        invalidate();
    }

    public void hidePathLine() {
        hidePath();
    }

    private float cellSize() {
        // The side of one cell is a third of the smaller content dimension, so the grid stays
        // square; content 900 by 1200 gives 300, with dot centres 150, 450 and 750 from the
        // top-left padding.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellSize() * (row + 0.5f);
    }

    /** The cell whose dot (a third of the cell wide) is under x, y, or null. */
    private Cell cellAt(float x, float y) {
        float size = cellSize();
        // The hit circle's radius is a third of the cell side, e.g. 100 px for 300 px cells, so
        // points in the gaps between dots hit nothing.
        float radius = size / 3f;
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                float dx = x - centerX(c);
                float dy = y - centerY(r);
                // The size check keeps a view with no room from matching a touch at the exact
                // padding corner, where a zero radius would still hit.
                if (dx * dx + dy * dy <= radius * radius && size > 0) {
                    return Cell.of(r, c);
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here also declines the down event, so the rest of that gesture is not
        // delivered to this view.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch always starts from an empty pattern: listeners get onPatternCleared
                // and then onPatternStart before the first cell is added.
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                drawing = true;
                if (listener != null) {
                    listener.onPatternStart();
                }
                addCellAt(touchX, touchY);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    // Historical points are the samples batched into this move; feeding each one
                    // keeps a fast swipe from jumping over a dot between two samples.
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    addCellAt(touchX, touchY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    addCellAt(touchX, touchY);
                    drawing = false;
                    invalidate();
                    // A gesture that touched no dot ends without a report; otherwise the listener
                    // gets a copy, so later clearing does not change what it holds.
                    if (!pattern.isEmpty() && listener != null) {
                        listener.onPatternDetected(new ArrayList<>(pattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                return true;
            default:
                return false;
        }
    }

    private void addCellAt(float x, float y) {
        Cell cell = cellAt(x, y);
        // Each cell joins at most once; points off every dot or on a taken dot change nothing.
        if (cell == null || pattern.contains(cell)) {
            return;
        }
        if (!pattern.isEmpty()) {
            // A cell passed over on a straight line between two dots joins too.
            Cell last = pattern.get(pattern.size() - 1);
            int dr = cell.getRow() - last.getRow();
            int dc = cell.getColumn() - last.getColumn();
            // Only jumps of two rows or two columns (or both) qualify: (0,0) to (0,2) adds (0,1),
            // and (0,0) to (2,2) adds (1,1), while (0,0) to (1,2) adds nothing extra.
            if (Math.abs(dr) != 1 && Math.abs(dc) != 1 && dr % 2 == 0 && dc % 2 == 0) {
                Cell middle = Cell.of(last.getRow() + dr / 2, last.getColumn() + dc / 2);
                if (!pattern.contains(middle)) {
                    pattern.add(middle);
                }
            }
        }
        pattern.add(cell);
        if (listener != null) {
            listener.onPatternCellAdded(new ArrayList<>(pattern));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = displayMode == DisplayMode.Wrong ? Color.parseColor("#E53935") : Color.parseColor("#1890FF");
        float size = cellSize();
        linePaint.setColor(color);
        if (!pathHidden) {
            // Lines are painted first so the dots painted below sit on top; while drawing, an
            // extra segment follows the finger from the last cell.
            for (int i = 1; i < pattern.size(); i++) {
                Cell a = pattern.get(i - 1);
                Cell b = pattern.get(i);
                canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), linePaint);
            }
            if (drawing && !pattern.isEmpty()) {
                Cell last = pattern.get(pattern.size() - 1);
                canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, linePaint);
            }
        }
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                boolean on = pattern.contains(Cell.of(r, c));
                // Chosen dots are drawn at a fifth of the cell size and the rest at an eighth;
                // with the path hidden, chosen dots keep the larger size but lose the colour.
                dotPaint.setColor(on && !pathHidden ? color : Color.parseColor("#CCCCCC"));
                canvas.drawCircle(centerX(c), centerY(r), size / (on ? 5f : 8f), dotPaint);
            }
        }
    }
}
