/*
 * Stand-in for App Inventor's Button component: an Android button on the form's layout whose
 * click raises the Click event.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

/**
 * Here the component is the Android button itself, whereas App Inventor's Button wraps one.
 */
public class Button extends android.widget.Button implements Component {
	private final Form container;

	private final GradientDrawable background = new GradientDrawable();

	public Button(Form container) {
		super(container);
		this.container = container;
		setBackground(background);
		setOnClickListener(view -> Click());
		container.layout.addView(this);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return container;
	}

	public void Click() {
		EventDispatcher.dispatchEvent(this, "Click");
	}

	public void BackgroundColor(int argb) {
		background.setColor(argb);
	}

	public void FontBold(boolean bold) {
		fontStyle(Typeface.BOLD, bold);
	}

	public void FontItalic(boolean italic) {
		fontStyle(Typeface.ITALIC, italic);
	}

	private void fontStyle(int style, boolean on) {
		int current = getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle();
		setTypeface(Typeface.create(getTypeface(), on ? current | style : current & ~style));
	}

	/**
	 * 0 default, 1 rounded, 2 rectangular, 3 oval.
	 */
	public void Shape(int shape) {
		background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
		background.setCornerRadius(shape == 1 ? 20 : 0);
	}

	public void Text(String text) {
		setText(text);
	}
}
