/*
 * Makes ClickableSpans answer touches: a press on a span selects its text and stamps the time, and
 * a release on a span clicks it only within 500 ms of that stamp. Presses and releases off every
 * span clear the selection and go to LinkMovementMethod.
 */
package com.belvedor.yibo.social.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovement extends LinkMovementMethod
{
	private static LinkTouchMovement instance;
	private long lastDownTime;
	private static final long CLICK_DELAY_MS = 500;

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
	{
		int action = event.getAction();

		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)
		{
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Padding is removed and scroll added so the point is in layout coordinates.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
			if (link.length != 0)
			{
				if (action == MotionEvent.ACTION_UP)
				{
					// After a press at 1000 ms, a release at 1400 ms clicks, while a release at
					// 1600 ms is consumed without a click.
					if (System.currentTimeMillis() - lastDownTime < CLICK_DELAY_MS)
					{
						link[0].onClick(widget);
					}
				}
				else if (action == MotionEvent.ACTION_DOWN)
				{
					Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
					lastDownTime = System.currentTimeMillis();
				}
				return true;
			}
			else
			{
				Selection.removeSelection(buffer);
			}
		}
		return super.onTouchEvent(widget, buffer, event);
	}

	/**
	 * Lazy single instance, so every widget using it shares lastDownTime.
	 */
	public static LinkTouchMovement getInstance()
	{

		if (instance == null)
		{

			instance = new LinkTouchMovement();
		}

		return instance;
	}
}
