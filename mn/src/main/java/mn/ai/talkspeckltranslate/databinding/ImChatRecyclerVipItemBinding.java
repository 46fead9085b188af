/*
 * Abstract base for a chat row binding that keeps the row's guideline, root layout, avatar frame
 * and title and subtitle views, handed in by a subclass constructor after view lookup, plus a
 * public ChatItemViewModel reference.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.item.ChatItemViewModel;

public abstract class ImChatRecyclerVipItemBinding extends ViewDataBinding {

	public final Guideline startGuideline;
	public final ConstraintLayout rootLayout;
	public final FrameLayout avatarFrame;

	public final TextView titleView;

	public final TextView subtitleView;

	public ChatItemViewModel ViewModel;

	public ImChatRecyclerVipItemBinding(Object bindingComponent, View root, int localFieldCount
		, Guideline startGuideline, ConstraintLayout rootLayout, FrameLayout avatarFrame
		, TextView titleView, TextView subtitleView
		)
		{
		// The ViewDataBinding constructor runs first and sizes the observable slots from
		// localFieldCount; the view fields are final and set only here.
		super(bindingComponent, root, localFieldCount);
		this.startGuideline = startGuideline;
		this.rootLayout = rootLayout;
		this.avatarFrame = avatarFrame;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		}
}
