/*
 * Stand-in for the CircularProgressIndicator library, which Maven Central does not serve:
 * a determinate ProgressBar that draws its progress as an arc of a circle, with the one
 * member that the app calls.
 */
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public void setProgress(int current, int max) {
        setMax(max);
        setProgress(current);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float bord = paint.getStrokeWidth();
        canvas.drawArc(bord, bord, getWidth() - bord, getHeight() - bord, -90, 360f * getProgress() / getMax(), false, paint);
    }
}
