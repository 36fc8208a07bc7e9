/*
 * An image view that sizes itself and places its drawable from the drawable's aspect ratio, then
 * masks away the padding and rounded corners. onMeasure computes drawableBounds from the measure
 * specs, padding, intrinsic size and the policy. onDraw then draws the drawable into those bounds
 * in an offscreen layer and clears everything outside the padded, rounded rectangle. The policy
 * comes from an int bit set, taken from the asiv_policy attribute or from setPolicy, which
 * applyPolicy turns into either an AlignmentPolicy or a fitWidth flag. When drawableBounds is
 * empty, measuring and drawing fall back to the ImageView behaviour.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.solvetix.qing.zhun.R;

public class AutoSizeImageView extends AppCompatImageView {

    /**
     * Read only when policy is null, that is when a fit-width or fit-height hint was given.
     */
    public boolean fitWidth = true;
    /**
     * Null means one side is scaled to fill exactly; non-null means both exact sizes are kept and
     * the scaled drawable is placed using these flags.
     */
    @Nullable
    public AlignmentPolicy policy = null;

    /**
     * Cleared at the start of every measure pass; left empty whenever the super implementation did
     * the measuring.
     */
    public final Rect drawableBounds = new Rect();

    public final float cornerRadius;
    /**
     * Both paths are allocated on the first draw that needs the mask and are then reset and
     * reused.
     */
    @Nullable
    public Path outerPath = null;
    @Nullable
    public Path innerPath = null;

    public AutoSizeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeImageView, 0, 0);
        try {
            this.cornerRadius = typedArray.getDimension(R.styleable.AutoSizeImageView_asiv_cornerRadius, 0);

            // The default sets all four alignment bits and no scale bits, which applyPolicy turns
            // into centring on both axes.
            int policySet =
                    typedArray.getInt(
                            R.styleable.AutoSizeImageView_asiv_policy,
                            AlignmentPolicy.HORIZONTAL_ALIGN_START |
                                    AlignmentPolicy.HORIZONTAL_ALIGN_CENTER |
                                    AlignmentPolicy.VERTICAL_ALIGN_START |
                                    AlignmentPolicy.VERTICAL_ALIGN_CENTER);
            applyPolicy(policySet);
        } finally {
            typedArray.recycle();
        }
    }

    public final void applyPolicy(int policySet) {
        // Masks the two scale-hint bits: 0x10 is FIT_XY, 0x20 is FIT_WIDTH and 0x30 is FIT_HEIGHT.
        int scaleHint = policySet & 0x00000030;
        if (scaleHint == 0) {
            boolean horizontalAlignStartSet = (policySet & AlignmentPolicy.HORIZONTAL_ALIGN_START) != 0;
            boolean horizontalAlignCenterSet = (policySet & AlignmentPolicy.HORIZONTAL_ALIGN_CENTER) != 0;
            boolean verticalAlignStartSet = (policySet & AlignmentPolicy.VERTICAL_ALIGN_START) != 0;
            boolean verticalAlignCenterSet = (policySet & AlignmentPolicy.VERTICAL_ALIGN_CENTER) != 0;

            // Setting neither horizontal bit is treated like setting both, which means centred;
            // the vertical check below does the same.
            if ((!horizontalAlignCenterSet && !horizontalAlignStartSet)) {
                //<no align config found>
                horizontalAlignStartSet = true;
                horizontalAlignCenterSet = true;
            }
            if (!verticalAlignCenterSet && !verticalAlignStartSet) {
                //<no align config found>
                verticalAlignStartSet = true;
                verticalAlignCenterSet = true;
            }
            //让policy只有在没有传自定义Scale 策略时创建
            policy = new AlignmentPolicy(horizontalAlignStartSet, horizontalAlignCenterSet, verticalAlignStartSet, verticalAlignCenterSet);
        } else {
            // For fit-width and fit-height the alignment bits are ignored and only fitWidth
            // decides which side drives the scale.
            policy = null;
            // Any other nonzero hint, 0x10 (FIT_XY), gets a policy centred on both axes, whatever
            // alignment bits were passed.
            if (scaleHint == AlignmentPolicy.SCALE_HINT_FIT_WIDTH) {
                fitWidth = true;
            } else if (scaleHint == AlignmentPolicy.SCALE_HINT_FIT_HEIGHT) {
                fitWidth = false;
            } else {
                //AlignmentPolicy.SCALE_HINT_FIT_XY
                //如果没有设置 <policy: scale with align> 位移值选择策略，就默认配置
                policy = new AlignmentPolicy(true, true, true, true);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Empty bounds mean either no drawable or a pass where the ImageView measured itself, so
        // its own drawing is used.
        if (drawableBounds.isEmpty()) {
            //没有可绘制的东西时，就调父类的方法绘制
            super.onDraw(canvas);
            return;
        }

        //绘制内部的图片
        //获取真实大小宽高，之后设置裁剪
        final int width = getWidth();
        final int height = getHeight();
        final int paddingStart = getPaddingLeft();
        final int paddingEnd = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        Drawable drawable = getDrawable();

        //检查是否有异形属性和配置
        int saved = canvas.saveLayerAlpha(0, 0, width, height, 0xFF);
        // The drawable's bounds are overwritten on every draw with the ones computed in onMeasure.
        drawable.setBounds(drawableBounds);
        drawable.draw(canvas);

        // The mask is built only when some padding or a corner radius exists; otherwise the layer
        // holds just the drawable.
        if (paddingStart > 0 || paddingEnd > 0 || paddingTop > 0 || paddingBottom > 0 || this.cornerRadius > 0) {
            if (this.outerPath == null) {
                this.outerPath = new Path();
                this.innerPath = new Path();
            } else {
                this.outerPath.reset();
                this.innerPath.reset();
            }

            innerPath.addRoundRect(paddingStart, paddingTop, width - paddingEnd, height - paddingBottom,
                    this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            outerPath.addRect(0, 0, width, height, Path.Direction.CW);
            // Outer rectangle minus the inner rounded rectangle leaves the frame area. If the path
            // op fails, the frame is left uncleared.
            if (outerPath.op(innerPath, Path.Op.DIFFERENCE)) {
                if (canvas.clipPath(outerPath)) {
                    // CLEAR erases the frame pixels inside this layer only. Drawable pixels that
                    // spilled into the padding or past the rounded corners become transparent when
                    // the layer is composited.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                }
            }
        }

        // Composites the layer, drawable and cleared frame together, back onto the real canvas.
        canvas.restoreToCount(saved);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //清空drawable真实显示的位置
        this.drawableBounds.setEmpty();

        //获取drawable
        Drawable drawable = getDrawable();
        if (drawable == null) {
            //把控制权交还给父类实现
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        final int paddingStart = getPaddingLeft();
        final int paddingEnd = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        // Content size inside the padding, taken from the spec sizes regardless of mode.
        final int widthAfterPatting = widthSpecSize - paddingStart - paddingEnd;
        final int heightAfterPatting = heightSpecSize - paddingTop - paddingBottom;

        // Five cases follow: both sizes exact with policy null, both exact with a policy, only
        // width exact, only height exact, and neither exact, which defers to the super
        // implementation.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            //宽度由外部设置
            if (heightSpecMode == MeasureSpec.EXACTLY) {
                //高度由外部设置
                final float drawableIntrinsicWidth = drawable.getIntrinsicWidth();
                final float drawableIntrinsicHeight = drawable.getIntrinsicHeight();

                //检查是否设置了定位策略
                if (policy == null) {
                    // Example: a 200x100 drawable, exact width 320 and 10px horizontal padding
                    // give 300 content width and a 150 drawable height. The exact height spec is
                    // replaced by 150 plus the vertical padding.
                    if (fitWidth) {
                        //决定高度
                        int newDrawableHeight = (int) ((drawableIntrinsicHeight / drawableIntrinsicWidth) * widthAfterPatting);
                        this.drawableBounds.set(paddingStart, paddingTop, widthSpecSize - paddingEnd, newDrawableHeight + paddingTop);
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(newDrawableHeight + paddingTop + paddingBottom, MeasureSpec.EXACTLY);
                    } else {
                        //决定宽度
                        int newDrawableWidth = (int) (drawableIntrinsicWidth / drawableIntrinsicHeight * heightAfterPatting);
                        this.drawableBounds.set(paddingStart, paddingTop, newDrawableWidth + paddingStart, heightSpecSize - paddingBottom);
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(newDrawableWidth + paddingStart + paddingEnd, MeasureSpec.EXACTLY);
                    }
                } else {
                    //fitWidth 和 fitHeight，只能生效一个功能
                    int newWidthAfterPatting = widthAfterPatting;
                    int newHeightAfterPatting = heightAfterPatting;
                    int finalLeft;
                    int finalTop;
                    // The scale is chosen so the drawable covers the whole content area and
                    // overflows on one axis. Example: 300x300 content and a 200x100 drawable give
                    // a scaled height of 150, which is below 300, so the height becomes 300 and
                    // the width 600.
                    int tempDrawableHeight = (int) (drawableIntrinsicHeight / drawableIntrinsicWidth * widthAfterPatting);
                    if (tempDrawableHeight < heightAfterPatting) {
                        //使用宽度策略
                        newWidthAfterPatting = (int) (drawableIntrinsicWidth / drawableIntrinsicHeight * newHeightAfterPatting);
                    } else {
                        //使用高度策略
                        newHeightAfterPatting = tempDrawableHeight;
                    }

                    // Both bits set centres within the full width, ignoring padding. Start only
                    // sits at the left padding, center only puts the right edge at the right
                    // padding, and neither puts the left edge at 0. Example: width 600 in a 320
                    // view gives a left of (320 - 600) / 2 = -140.
                    if (policy.horizontalStart) {
                        //left
                        finalLeft = paddingStart;
                        if (policy.horizontalCenter) {
                            //center
                            finalLeft = (widthSpecSize - newWidthAfterPatting) / 2;
                        }
                    } else if (policy.horizontalCenter) {
                        //right
                        finalLeft = widthSpecSize - newWidthAfterPatting - paddingEnd;
                    } else {
                        //left
                        finalLeft = 0;
                    }

                    if (policy.verticalStart) {
                        //top
                        finalTop = paddingTop;
                        if (policy.verticalCenter) {
                            //center
                            finalTop = (heightSpecSize - newHeightAfterPatting) / 2;
                        }
                    } else if (policy.verticalCenter) {
                        //bottom
                        finalTop = heightSpecSize - newHeightAfterPatting - paddingBottom;
                    } else {
                        //top
                        finalTop = 0;
                    }

                    // The view keeps both exact spec sizes; bounds larger than the content area
                    // are cut off at the padding by the mask in onDraw.
                    this.drawableBounds.set(finalLeft, finalTop, newWidthAfterPatting + finalLeft, newHeightAfterPatting + finalTop);
                }
            } else {
                //高度应该由宽度计算而来
                int newDrawableHeight = (int) (drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth() * widthAfterPatting);
                this.drawableBounds.set(paddingStart, paddingTop, widthSpecSize - paddingEnd, newDrawableHeight + paddingTop);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(newDrawableHeight + paddingTop + paddingBottom, MeasureSpec.EXACTLY);
            }
        } else {
            //宽度由内部设置
            if (heightSpecMode != MeasureSpec.EXACTLY) {
                //把控制权交还给父类实现
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            //高度由外部设置
            int newDrawableWidth = (int) (drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight() * heightAfterPatting);
            this.drawableBounds.set(paddingStart, paddingTop, newDrawableWidth + paddingStart, heightSpecSize - paddingBottom);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(newDrawableWidth + paddingStart + paddingEnd, MeasureSpec.EXACTLY);
        }
        // The size is set directly without calling super, so the ImageView's own sizing cannot
        // override the aspect-ratio result.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * All values are ORed into one bit set, so a call with no arguments changes nothing. Both a
     * redraw and a relayout are requested because the bounds are only recomputed in onMeasure.
     */
    public void setPolicy(int... policy) {
        if (policy.length > 0) {
            int newPolicy = policy[0];
            for (int i = 1; i < policy.length; ++i) {
                newPolicy = newPolicy | policy[i];
            }
            applyPolicy(newPolicy);
            invalidate();
            requestLayout();
        }
    }

    /**
     * Holds the alignment bits and scale-hint bits used by applyPolicy, plus the decoded alignment
     * flags.
     */
    public static class AlignmentPolicy {
        public static final int HORIZONTAL_ALIGN_START = 0x00000001;
        public static final int HORIZONTAL_ALIGN_CENTER = 0x00000002;
        public static final int VERTICAL_ALIGN_START = 0x00000004;
        public static final int VERTICAL_ALIGN_CENTER = 0x00000008;
        //三个互斥，不能同时激活
        public static final int SCALE_HINT_FIT_XY = 0x00000010;//fit xy also equals the max()
        public static final int SCALE_HINT_FIT_WIDTH = 0x00000020;
        /**
         * Because 0x30 is FIT_XY | FIT_WIDTH, passing those two hints together is read by
         * applyPolicy as fit-height.
         */
        public static final int SCALE_HINT_FIT_HEIGHT = 0x00000030;

        /**
         * The flags are final; applyPolicy replaces the whole object instead of changing it.
         */
        public final boolean horizontalStart;
        public final boolean horizontalCenter;
        public final boolean verticalStart;
        public final boolean verticalCenter;

        /**
         * 同一方向上start和center都为true时居中；只有start时靠起始边；只有center时靠末尾边；都为false时位置为0
         */
        public AlignmentPolicy(boolean horizontalStart, boolean horizontalCenter, boolean verticalStart, boolean verticalCenter) {
            this.horizontalStart = horizontalStart;
            this.horizontalCenter = horizontalCenter;
            this.verticalStart = verticalStart;
            this.verticalCenter = verticalCenter;
        }
    }
}
