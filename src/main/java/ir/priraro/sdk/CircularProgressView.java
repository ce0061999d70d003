package ir.priraro.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A ring drawn clockwise from the top over the given angle, in progressColor, with a text (the
 * seconds left) in its middle.
 */
final class CircularProgressView extends View {
	int progressColor;
	String text = "";
	int angle;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	CircularProgressView(Context context) {
		super(context);
	}

	void setText(String text) {
		this.text = text;
		invalidate();
	}

	void setAngle(int angle) {
		this.angle = angle;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The stroke is a tenth of the width, and the arc is inset by it so the ring stays inside
		// the view. A 100 px view gets a 10 px stroke.
		float stroke = getWidth() / 10f;
		paint.setColor(progressColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		// A start of -90 is the top. An angle of 360 draws a full ring and 0 draws nothing.
		canvas.drawArc(new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke), -90, angle, false, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(getHeight() / 3f);
		paint.setTextAlign(Paint.Align.CENTER);
		// Subtracting ascent and descent from the height centres the text vertically on its
		// baseline.
		canvas.drawText(text, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
	}
}
