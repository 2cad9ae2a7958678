/*
 * Turns touches on the statement image into drag and pinch-zoom by recomputing a matrix from the
 * one saved at the start of the gesture. A single finger drags by its offset from the start point;
 * a second finger switches to zoom around the midpoint between the two fingers. Every event
 * reapplies drawMatrix and returns true, so the view receives the whole gesture.
 */
package com.sms.bjss.ui.index;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

final class StatementsPicTouchListener implements View.OnTouchListener {	
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	final StatementsPicActivity activity;
	private PointF startPoint;
	private Matrix drawMatrix, savedMatrix;
	private int mode;
	private float startDistance;
	private PointF midPoint;
	
	StatementsPicTouchListener(StatementsPicActivity activity) {
		this.activity = activity;
		startPoint = new PointF();
		drawMatrix = new Matrix();
		savedMatrix = new Matrix();
		mode = NONE;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {// 触摸事件回调方法
		// Masking strips the pointer index, so a second finger's down and up arrive as
		// ACTION_POINTER_DOWN and ACTION_POINTER_UP.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:// 主点按下
			mode = DRAG;
			savedMatrix.set(activity.statementView.getImageMatrix());
			startPoint.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_POINTER_DOWN:// 副点按下
			mode = ZOOM;
			startDistance = StatementsPicActivity.distance(event);
			// When the fingers are under 10 px apart, the saved matrix and the midpoint are not
			// refreshed.
			if (startDistance > 10f) {
				midPoint = StatementsPicActivity.mid(event);
				savedMatrix.set(activity.statementView.getImageMatrix());
			}
			break;
		case MotionEvent.ACTION_UP:// 主点抬起
		case MotionEvent.ACTION_POINTER_UP:// 副点抬起
			mode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {// 拖动事件
				float dx = event.getX() - startPoint.x;// 在x方向拖动的距离
				float dy = event.getY() - startPoint.y;// 在y方向拖动的距离
				drawMatrix.set(savedMatrix);
				drawMatrix.postTranslate(dx, dy);// 在拖动基础上进行平移
			} else if (mode == ZOOM) {// 缩放事件
				float endDistance = StatementsPicActivity.distance(event);// 结束距离
				if (endDistance > 10f) {
					// Example: fingers start 100 px apart and move to 150 px, so scale is 1.5 and
					// the image grows by half around midPoint.
					float scale = endDistance / startDistance;// 得到缩放倍数
					drawMatrix.set(savedMatrix);
					drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);// 以两点之间距离作为缩放基础                           
				}
			}
			break;
		}
		activity.statementView.setImageMatrix(drawMatrix);
		return true;
	}
}
