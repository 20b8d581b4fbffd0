/*
 * Shows text cut to at most ten wrapped lines ending in "..." and reports when that cut turns on
 * or off. onTextChanged keeps the uncut text in fullText and marks the view dirty. The next onDraw
 * switches off the framework ellipsizing, measures fullText with a StaticLayout built from the
 * view's paint, content width and recorded spacing, and writes back the shortened text.
 */
package com.belvedor.yibo.social.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belvedor.yibo.tools.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class EllipsizingTextView extends TextView
{
	private static final String ELLIPSIS = "...";

	/**
	 * Fired only when a recalculation changes the state, not on every draw.
	 */
	public interface EllipsizeListener
	{

		void onEllipsizeChanged(boolean ellipsized);

	}

	private final List<EllipsizeListener> listeners = new ArrayList<EllipsizeListener>();
	private boolean ellipsized;
	/**
	 * Set by text or max-lines changes and cleared by ellipsizeText, so measuring runs once per
	 * change.
	 */
	private boolean dirty;
	/**
	 * Raised around the view's own setText so the resulting onTextChanged leaves fullText and
	 * dirty alone.
	 */
	private boolean settingText;
	private String fullText;
	private int maxLines = -1;
	/**
	 * Kept so buildLayout wraps lines with the same spacing the view draws with.
	 */
	private float lineSpacingMultiplier = 1.0f;
	private float lineAdditionalVerticalPadding = 0.0f;

	public EllipsizingTextView(Context context)
	{
		super(context);
	}

	public EllipsizingTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public void addEllipsizeListener(EllipsizeListener listener)
	{
		if (listener == null)
		{
			throw new NullPointerException();
		}
		listeners.add(listener);
	}

	public void removeEllipsizeListener(EllipsizeListener listener)
	{
		listeners.remove(listener);
	}

	public boolean isEllipsized()
	{
		return ellipsized;
	}

	@Override
	public void setMaxLines(int maxlines)
	{
		super.setMaxLines(maxlines);
		Logger.log("where2", maxlines + "");
		maxLines = maxlines;

		dirty = true;
	}

	@Override
	public int getMaxLines()
	{
		Logger.log("where1", maxLines + "");
		return maxLines;
	}

	@Override
	public void setLineSpacing(float add, float multi)
	{
		lineAdditionalVerticalPadding = add;
		lineSpacingMultiplier = multi;

		super.setLineSpacing(add, multi);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int before, int after)
	{
		super.onTextChanged(text, start, before, after);
		Logger.log("where3", text.toString());
		if (!settingText)
		{
			fullText = text.toString();
			dirty = true;
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		Logger.log("where14", maxLines + "");
		if (dirty)
		{
			// Goes to super because this class's setEllipsize ignores every call.
			super.setEllipsize(null);
			ellipsizeText();
			Logger.log("where13", maxLines + "");
		}
		super.onDraw(canvas);
		Logger.log("where12", maxLines + "");
	}

	private void ellipsizeText()
	{
		String workingText = fullText;
		boolean ellipsized = false;
		Logger.log("where4", workingText);
		Logger.log("where5", 10 + "");
		Logger.log("where6", 10 + "");
		Layout layout = buildLayout(workingText);

		Logger.log("where7", layout.getLineCount() + "");
		// the text is cut to a fixed ten lines, independent of maxLines
		if (layout.getLineCount() > 10)
		{
			// Example: with twelve wrapped lines, the text up to the end of line ten is kept and
			// trimmed, then two characters at a time are dropped until the text plus "..." fits in
			// ten lines.
			workingText = fullText.substring(0, layout.getLineEnd(9)).trim();
			while (buildLayout(workingText + ELLIPSIS).getLineCount() > 10)
			{
				workingText = workingText.substring(0, workingText.length() - 2);
			}
			workingText = workingText + ELLIPSIS;
			ellipsized = true;
		}
		if (!workingText.equals(getText()))
		{
			settingText = true;
			try
			{
				setText(workingText);
			}
			finally
			{
				settingText = false;
			}
		}
		dirty = false;
		if (ellipsized != this.ellipsized)
		{
			this.ellipsized = ellipsized;
			for (EllipsizeListener listener : listeners)
			{
				listener.onEllipsizeChanged(ellipsized);
			}
		}
	}

	/**
	 * Called only during onDraw, after layout, so getWidth() is set; padding is removed to match
	 * the text area.
	 */
	private Layout buildLayout(String workingText)
	{
		return new StaticLayout(workingText, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(),
				Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineAdditionalVerticalPadding, false);
	}

	@Override
	public void setEllipsize(TextUtils.TruncateAt where)
	{
	}
}
