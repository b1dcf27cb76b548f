/*
 * Custom view that fills a red triangle pointing in one of four directions. The triangle spans the
 * view's full width and height. setDirection stores the direction and asks for a redraw, and
 * onDraw rebuilds the path from the current size each time. The starting direction is DOWN.
 */
package my_links.my_links_trial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class TriangleView extends View {
    public enum Direction { UP, DOWN, LEFT, RIGHT }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Direction direction = Direction.DOWN;

    public TriangleView(Context context) {
        super(context);
        paint.setColor(Color.RED); // أحمر
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDirection(Direction dir){
        direction = dir;
        // Schedules onDraw, so the new direction appears on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path is rebuilt on every draw, so it follows size changes.
        Path path = new Path();
        int w = getWidth();
        int h = getHeight();

        switch (direction) {
            case UP:
                // Apex at the top centre and base along the bottom edge. For a 100x60 view the
                // points are (50,0), (0,60) and (100,60).
                path.moveTo(w/2f, 0);
                path.lineTo(0, h);
                path.lineTo(w, h);
                break;
            case DOWN:
                // Base along the top edge and apex at the bottom centre.
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w/2f, h);
                break;
            case LEFT:
                // Apex at the middle of the left edge and base along the right edge.
                path.moveTo(0, h/2f);
                path.lineTo(w, 0);
                path.lineTo(w, h);
                break;
            case RIGHT:
                // Base along the left edge and apex at the middle of the right edge.
                path.moveTo(0, 0);
                path.lineTo(0, h);
                path.lineTo(w, h/2f);
                break;
        }
        // Adds the edge from the last point back to the start, which completes the triangle.
        path.close();
        canvas.drawPath(path, paint);
    }
}
