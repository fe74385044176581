/*
 * Turns three "HH:mm" strings into a drawing: setters store the times and colours and call
 * invalidate, and onDraw reads them on the next pass, so the setters may be called in any order.
 * getProgress maps the current time linearly between the start and end times and clamps it to
 * 0..1. onDraw uses that one fraction both for the filled wedge's sweep and for the sun's position
 * on the ellipse. Nothing is drawn until both the start and end times are set.
 */
package weather.live.premium.ui.custom.sunview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the sun's path of one day: a half-ellipse from sunrise (left) to sunset (right) over a
 * ground line, the part already travelled filled, and the sun at the current time. Times are
 * "HH:mm" strings in the place's zone; before sunrise the sun sits at the left end, after sunset at
 * the right end.
 */
public class SunView extends View {
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSolidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    private String mStartTime;
    private String mEndTime;
    private String mCurrentTime;

    public SunView(Context context) {
        super(context);
        init();
    }

    public SunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(2 * density);
        mArcPaint.setColor(Color.WHITE);
        mSolidPaint.setStyle(Paint.Style.FILL);
        mSolidPaint.setColor(Color.YELLOW);
        mLinePaint.setStrokeWidth(density);
        mLinePaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setColor(Color.WHITE);
        mSunPaint.setColor(Color.YELLOW);
    }

    public void setArcSolidColor(int color) {
        mSolidPaint.setColor(color);
        invalidate();
    }

    public void setArcColor(int color) {
        mArcPaint.setColor(color);
        invalidate();
    }

    public void setBottomLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setTimeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setSunColor(int color) {
        mSunPaint.setColor(color);
        invalidate();
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
        invalidate();
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
        invalidate();
    }

    public void setCurrentTime(String currentTime) {
        mCurrentTime = currentTime;
        invalidate();
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    /**
     * How far the day has gone from sunrise (0) to sunset (1).
     */
    private float getProgress() {
        int start = minutes(mStartTime);
        int end = minutes(mEndTime);
        // An end at or before the start, for instance a sunset past midnight, gives no span, so
        // the sun stays at the left end.
        if (end <= start) {
            return 0;
        }
        // With 06:00 to 18:00 (360 to 1080 minutes), 12:00 gives (720 - 360) / 720 = 0.5; 05:00
        // gives a negative value and 19:00 one above 1, and both are clamped to the ends.
        float progress = (minutes(mCurrentTime) - start) / (float) (end - start);
        return Math.max(0, Math.min(1, progress));
    }

    private static int minutes(String hhmm) {
        if (hhmm == null) {
            return 0;
        }
        // "6:05" gives 365; a string without a colon or with non-digit parts throws from here.
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mStartTime == null || mEndTime == null) {
            return;
        }
        float textHeight = mTextPaint.getTextSize();
        float sunRadius = textHeight * 0.6f;
        // Insets by the sun's radius keep the sun inside the padding at both ends and at the top;
        // 1.5 text heights below the ground line hold the time labels.
        float left = getPaddingLeft() + sunRadius;
        float right = getWidth() - getPaddingRight() - sunRadius;
        float baseY = getHeight() - getPaddingBottom() - textHeight * 1.5f;
        float radiusY = baseY - getPaddingTop() - sunRadius;
        if (right <= left || radiusY <= 0) {
            return;
        }
        // The full ellipse is centred on the ground line, so only its upper half, drawn below,
        // lies above it.
        mOval.set(left, baseY - radiusY, right, baseY + radiusY);

        float progress = getProgress();
        // Angles run clockwise from 3 o'clock, so the upper half goes from 180 to 360 degrees.
        canvas.drawArc(mOval, 180, 180 * progress, true, mSolidPaint);
        canvas.drawArc(mOval, 180, 180, false, mArcPaint);
        canvas.drawLine(getPaddingLeft(), baseY, getWidth() - getPaddingRight(), baseY, mLinePaint);

        // Progress 0 gives angle π and the left end, 0.5 gives π/2 with the sun at the top centre,
        // and 1 gives 0 and the right end. The sine term is subtracted from baseY because screen y
        // grows downward.
        double angle = Math.PI * (1 - progress);
        float sunX = mOval.centerX() + (float) (Math.cos(angle) * mOval.width() / 2);
        float sunY = baseY - (float) (Math.sin(angle) * radiusY);
        canvas.drawCircle(sunX, sunY, sunRadius, mSunPaint);

        float textY = baseY + textHeight * 1.2f;
        canvas.drawText(mStartTime, getPaddingLeft(), textY, mTextPaint);
        canvas.drawText(mEndTime, getWidth() - getPaddingRight() - mTextPaint.measureText(mEndTime), textY, mTextPaint);
    }
}
