/*
 * Holds the data for one bargain card row in an Epoxy list and pushes it onto a BargainCardView
 * built in code. Callers chain setters. Each setter calls onMutation, and each setter for a
 * required string first rejects null and then records a bit in assignedFields. addTo refuses the
 * model unless nine required bits are set. bind copies every stored value onto the view, or, given
 * a previous BargainCardViewModel, only the values that differ from it; unbind clears the three
 * click listeners. equals and hashCode cover the same fields, counting listeners only by presence,
 * so together they decide when a card counts as changed.
 */
package com.daldara.app.search.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Most setters return this typed as BargainCardViewModel, so a chain keeps access to both the
 * builder methods and the model methods; setId, setKey, setKeys, setIdPair and setKeyId return the
 * builder type instead.
 */
public class BargainCardViewModel extends EpoxyModel<BargainCardView>
    implements GeneratedModel<BargainCardView>, BargainCardViewModelBuilder {
  /**
   * Each set bit marks a required string that has been given: bits 0 to 7 are cover, title, price,
   * originPrice, shopName, info, viewCount and bargainCount, and bit 10 is buttonText. Only reset
   * clears them.
   */
  private final BitSet assignedFields = new BitSet(14);

  /**
   * This variable may be null
   */
  private OnModelBoundListener<BargainCardViewModel, BargainCardView> onBindListener;

  /**
   * This variable may be null
   */
  private OnModelUnboundListener<BargainCardViewModel, BargainCardView> onUnbindListener;

  /**
   * This variable may be null
   */
  private OnModelVisibilityStateChangedListener<BargainCardViewModel, BargainCardView> onVisibilityStateChangedListener;

  /**
   * This variable may be null
   */
  private OnModelVisibilityChangedListener<BargainCardViewModel, BargainCardView> onVisibilityChangedListener;

  /**
   * This value may not be null
   */
  private @androidx.annotation.NonNull
  String cover;

  /**
   * This value may not be null
   */
  private @androidx.annotation.NonNull
  String title;

  /**
   * This value may not be null
   */
  private @androidx.annotation.NonNull
  String price;

  /**
   * This value may not be null
   */
  private @androidx.annotation.NonNull
  String originPrice;

  /**
   * This value may not be null
   */
  private @androidx.annotation.NonNull
  String shopName;

  /**
   * This value may not be null
   */
  private @androidx.annotation.NonNull
  String info;

  /**
   * This value may not be null
   */
  private @androidx.annotation.NonNull
  String viewCount;

  /**
   * This value may not be null
   */
  private @androidx.annotation.NonNull
  String bargainCount;

  /**
   * Both defaults hold until setShown or setLayoutRes is called, and reset restores them; bind
   * passes them to setIsBookmarked and setBargainStatus.
   */
  private boolean isBookmarked = false;
  private int buttonStatus = 0;

  /**
   * This value may not be null
   */
  private @androidx.annotation.NonNull
  String buttonText;

  /**
   * These three listeners are optional: no assignedFields bit tracks them and addTo never checks
   * them. A null here reaches the view as null on a full bind.
   */
  @androidx.annotation.Nullable private View.OnClickListener itemClickedListener = null;
  @androidx.annotation.Nullable private View.OnClickListener bookmarkClickedListener = null;
  @androidx.annotation.Nullable private View.OnClickListener bargainButtonClickedListener = null;

  @androidx.annotation.Nullable
  public View.OnClickListener getBookmarkClickedListener() {
    return bookmarkClickedListener;
  }

  /**
   * Stores the plain listener as bookmarkClickedListener without wrapping it; passing null removes
   * it.
   */
  @Override
  public BargainCardViewModel setButtonClickedListener(
      @androidx.annotation.Nullable View.OnClickListener bookmarkClickedListener) {

    onMutation();
    this.bookmarkClickedListener = bookmarkClickedListener;
    return this;
  }

  /**
   * Wraps the model-aware listener in a WrappedEpoxyModelClickListener so the view receives a
   * plain OnClickListener, and a null clears the field. Each call builds a new wrapper, but equals
   * only checks for presence, so two wrapped listeners still compare equal.
   */
  @Override
  public BargainCardViewModel setOnButtonClickedListener(
      @androidx.annotation.Nullable OnModelClickListener<BargainCardViewModel, BargainCardView> bookmarkClickedListener) {

    onMutation();
    if (bookmarkClickedListener == null) {
      this.bookmarkClickedListener = null;
    } else {
      this.bookmarkClickedListener =
          new WrappedEpoxyModelClickListener<>(bookmarkClickedListener);
    }
    return this;
  }

  /**
   * Builds a fresh card for each new holder, as wide as its parent and as tall as its content.
   */
  @Override
  protected BargainCardView buildView(ViewGroup parent) {
    BargainCardView view = new BargainCardView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
        , ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public int getButtonStatus() {
    return buttonStatus;
  }

  /**
   * Writes buttonStatus, the value bind hands to setBargainStatus; no layout resource is involved,
   * and layout() throws.
   */
  @Override
  public BargainCardViewModel setLayoutRes(int value) {
    onMutation();
    this.buttonStatus = value;
    return this;
  }

  /**
   * Stores buttonText and sets bit 10. The null check comes before the bit and onMutation, so a
   * rejected call leaves the model unchanged.
   */
  @Override
  public BargainCardViewModel setPrice(@androidx.annotation.NonNull String buttonText) {
    if (buttonText == null) {
      throw new IllegalArgumentException("buttonText cannot be null");
    }
    this.assignedFields.set(10);
    onMutation();
    this.buttonText = buttonText;
    return this;
  }

  public @androidx.annotation.NonNull
  String getButtonText() {
    return buttonText;
  }

  /**
   * After the base add and the debug validation, checks the required bits in the order 10, 7, 3,
   * 0, 1, 2, 4, 6, 5 and throws on the first one missing. For example, a model missing both
   * buttonText and bargainCount fails with the buttonText message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFields.get(10)) {
      throw new IllegalStateException("A value is required for buttonText");
    }
    if (!assignedFields.get(7)) {
      throw new IllegalStateException("A value is required for setBargainCount");
    }
    if (!assignedFields.get(3)) {
      throw new IllegalStateException("A value is required for setOriginPrice");
    }
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setCover");
    }
    if (!assignedFields.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedFields.get(2)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
    if (!assignedFields.get(4)) {
      throw new IllegalStateException("A value is required for setShopName");
    }
    if (!assignedFields.get(6)) {
      throw new IllegalStateException("A value is required for setViewCount");
    }
    if (!assignedFields.get(5)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  /**
   * Stores cover and sets bit 0; a null is rejected before any state changes.
   */
  @Override
  public BargainCardViewModel setImageUrl(@androidx.annotation.NonNull String cover) {
    if (cover == null) {
      throw new IllegalArgumentException("cover cannot be null");
    }
    this.assignedFields.set(0);
    onMutation();
    this.cover = cover;
    return this;
  }

  public @androidx.annotation.NonNull
  String getCover() {
    return cover;
  }

  /**
   * Runs the bind listener after the view is filled, then checks that nothing changed the model
   * during the bind, so the listener must not call setters on this model.
   */
  @Override
  public void handlePostBind(final BargainCardView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that no setter ran between addTo and this bind; every setter calls onMutation, which is
   * what this check looks for.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BargainCardView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BargainCardViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public BargainCardViewModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The view always comes from buildView, so the model has no layout resource to report.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BargainCardViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BargainCardViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BargainCardViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BargainCardViewModel id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Forwards the numbers to the base id(Number...), so the identity depends on every entry and on
   * their order.
   */
  @Override
  public BargainCardViewModel setIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BargainCardViewModel setInfo(@androidx.annotation.NonNull String info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    this.assignedFields.set(5);
    onMutation();
    this.info = info;
    return this;
  }

  public @androidx.annotation.NonNull
  String getInfo() {
    return info;
  }

  /**
   * Writes isBookmarked, not the model's visibility; show() and hide() control visibility.
   */
  @Override
  public BargainCardViewModel setShown(boolean value) {
    onMutation();
    this.isBookmarked = value;
    return this;
  }

  public boolean isBookmarked() {
    return isBookmarked;
  }

  public @androidx.annotation.Nullable
  View.OnClickListener getItemClickedListener() {
    return itemClickedListener;
  }

  /**
   * Stores the plain listener as itemClickedListener; null removes it.
   */
  @Override
  public BargainCardViewModel setItemClickedListener(
      @androidx.annotation.Nullable View.OnClickListener itemClickedListener) {
    onMutation();
    this.itemClickedListener = itemClickedListener;
    return this;
  }

  @Override
  public BargainCardViewModel setOnItemClickedListener(
      @androidx.annotation.Nullable OnModelClickListener<BargainCardViewModel, BargainCardView> itemClickedListener) {
    onMutation();
    if (itemClickedListener == null) {
      this.itemClickedListener = null;
    } else {
      this.itemClickedListener = new WrappedEpoxyModelClickListener<>(itemClickedListener);
    }
    return this;
  }

  /**
   * Always throws, because the card is built in code and cannot take a layout resource.
   */
  @Override
  public BargainCardViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  /**
   * Delegates to setIds, so both entry points set the same identity and return the same instance.
   */
  @Override
  public EpoxyModel id(@Nullable Number[] ids) {
    return setIds(ids);
  }

  /**
   * The listener is called from handlePostBind after each bind; equals only notes whether one is
   * set.
   */
  @Override
  public BargainCardViewModel setOnBindListener(
      OnModelBoundListener<BargainCardViewModel, BargainCardView> onModelBoundListener) {
    onMutation();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public BargainCardViewModel setOnUnbindListener(
      OnModelUnboundListener<BargainCardViewModel, BargainCardView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  /**
   * Delegates to id(long); setKey, setKeys, setIdPair and setKeyId follow the same pattern with
   * their matching id overloads.
   */
  @Override
  public BargainCardViewModelBuilder setId(long id) {
    return id(id);
  }

  @Override
  public BargainCardViewModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<BargainCardViewModel, BargainCardView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The optional listener gets the visibility figures before the base class handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BargainCardView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Compares the base state first and then every field. Strings are compared by value and
   * primitives directly, but all seven listeners only by whether they are null. So replacing one
   * non-null click listener with another leaves two models equal, while clearing it makes them
   * differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BargainCardViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BargainCardViewModel that = (BargainCardViewModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener
        == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (cover != null ? !cover.equals(that.cover) : that.cover != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (originPrice != null ? !originPrice.equals(that.originPrice) : that.originPrice != null) {
      return false;
    }
    if (shopName != null ? !shopName.equals(that.shopName) : that.shopName != null) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if (viewCount != null ? !viewCount.equals(that.viewCount) : that.viewCount != null) {
      return false;
    }
    if (bargainCount != null ? !bargainCount.equals(that.bargainCount) : that.bargainCount
        != null) {
      return false;
    }
    if (isBookmarked != that.isBookmarked) {
      return false;
    }
    if (buttonStatus != that.buttonStatus) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if ((itemClickedListener == null) != (that.itemClickedListener == null)) {
      return false;
    }
    if ((bookmarkClickedListener == null) != (that.bookmarkClickedListener == null)) {
      return false;
    }
    if ((bargainButtonClickedListener == null) != (that.bargainButtonClickedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public BargainCardViewModelBuilder setKey(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public BargainCardViewModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<BargainCardViewModel, BargainCardView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public BargainCardViewModelBuilder setKeys(@Nullable CharSequence key,
      @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  /**
   * The optional state listener runs before the base handling, as in onVisibilityChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final BargainCardView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BargainCardViewModelBuilder setIdPair(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Stores originPrice and sets bit 3; a null is rejected before any state changes.
   */
  @Override
  public BargainCardViewModel setName(@androidx.annotation.NonNull String originPrice) {
    if (originPrice == null) {
      throw new IllegalArgumentException("originPrice cannot be null");
    }
    this.assignedFields.set(3);
    onMutation();
    this.originPrice = originPrice;
    return this;
  }

  /**
   * Mixes the fields in the same order and with the same rules as equals, so equal models always
   * get equal hashes. Each listener adds 1 if set and 0 if not. For example, a set onBindListener
   * adds 1 before its first multiply by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (cover != null ? cover.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (originPrice != null ? originPrice.hashCode() : 0);
    result = 31 * result + (shopName != null ? shopName.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (viewCount != null ? viewCount.hashCode() : 0);
    result = 31 * result + (bargainCount != null ? bargainCount.hashCode() : 0);
    result = 31 * result + (isBookmarked ? 1 : 0);
    result = 31 * result + buttonStatus;
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (itemClickedListener != null ? 1 : 0);
    result = 31 * result + (bookmarkClickedListener != null ? 1 : 0);
    result = 31 * result + (bargainButtonClickedListener != null ? 1 : 0);
    return result;
  }

  public @androidx.annotation.NonNull
  String getOriginPrice() {
    return originPrice;
  }

  @Override
  public BargainCardViewModelBuilder setKeyId(@Nullable CharSequence key,
      long id) {
    return id(key, id);
  }

  /**
   * Stores price and sets bit 2; a null is rejected before any state changes.
   */
  @Override
  public BargainCardViewModel setTag(@androidx.annotation.NonNull String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.assignedFields.set(2);
    onMutation();
    this.price = price;
    return this;
  }

  public @androidx.annotation.NonNull
  String getPrice() {
    return price;
  }

  /**
   * Empties every field and clears all bits, so the required strings become null and addTo fails
   * until all nine are set again. The base reset runs last, after the local state is gone.
   */
  @Override
  public BargainCardViewModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedFields.clear();
    cover = null;
    title = null;
    price = null;
    originPrice = null;
    shopName = null;
    info = null;
    viewCount = null;
    bargainCount = null;
    isBookmarked = false;
    buttonStatus = 0;
    buttonText = null;
    itemClickedListener = null;
    bookmarkClickedListener = null;
    bargainButtonClickedListener = null;
    super.reset();
    return this;
  }

  /**
   * Stores shopName and sets bit 4; a null is rejected before any state changes.
   */
  @Override
  public BargainCardViewModel setSubtitle(@androidx.annotation.NonNull String shopName) {
    if (shopName == null) {
      throw new IllegalArgumentException("shopName cannot be null");
    }
    this.assignedFields.set(4);
    onMutation();
    this.shopName = shopName;
    return this;
  }

  public @androidx.annotation.NonNull
  String getShopName() {
    return shopName;
  }

  @Override
  public BargainCardViewModel show() {
    super.show();
    return this;
  }

  @Override
  public BargainCardViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Delegates to setSpanSizeOverride, which hands the callback to the base class and returns this.
   */
  @Override
  public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return setSpanSizeOverride(spanSizeCallback);
  }

  @Override
  public BargainCardViewModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BargainCardViewModel setTitle(@androidx.annotation.NonNull String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.assignedFields.set(1);
    onMutation();
    this.title = title;
    return this;
  }

  public @androidx.annotation.NonNull
  String getTitle() {
    return title;
  }

  @androidx.annotation.Nullable
  public View.OnClickListener getBargainButtonClickedListener() {
    return bargainButtonClickedListener;
  }

  /**
   * After the base unbind and the optional unbind listener, removes all three click listeners from
   * the view, so a recycled view keeps no click callback from this model. Text and state on the
   * view stay until the next bind.
   */
  @Override
  public void unbind(BargainCardView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setItemClickedListener(null);
    object.setBookmarkClickedListener(null);
    object.setBargainButtonClickedListener(null);
  }

  /**
   * Lists the card values and the three click listeners, then appends the base description; the
   * four lifecycle listeners are not printed.
   */
  @Override
  public String toString() {
    return "BargainCardViewModel_{"
        + "cover_String=" + cover
        + ", title_String=" + title
        + ", price_String=" + price
        + ", originPrice_String=" + originPrice
        + ", shopName_String=" + shopName
        + ", info_String=" + info
        + ", viewCount_String=" + viewCount
        + ", bargainCount_String=" + bargainCount
        + ", isBookmarked_Boolean=" + isBookmarked
        + ", buttonStatus_Int=" + buttonStatus
        + ", buttonText_String=" + buttonText
        + ", itemClickedListener_OnClickListener=" + itemClickedListener
        + ", bookmarkClickedListener_OnClickListener=" + bookmarkClickedListener
        + ", bargainButtonClickedListener_OnClickListener=" + bargainButtonClickedListener
        + "}"
        + super.toString();
  }

  /**
   * Always takes the whole row: in a grid of 3 spans the card reports 3, whatever its position or
   * the item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns the same fixed 0 for every instance.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Stores the plain listener as bargainButtonClickedListener, the one bind passes to
   * setBargainButtonClickedListener.
   */
  @Override
  public BargainCardViewModel setOnClickListener(
      @androidx.annotation.Nullable View.OnClickListener bargainButtonClickedListener) {
    onMutation();
    this.bargainButtonClickedListener = bargainButtonClickedListener;
    return this;
  }

  /**
   * Stores viewCount and sets bit 6; a null is rejected before any state changes.
   */
  @Override
  public BargainCardViewModel setAvt(@androidx.annotation.NonNull String viewCount) {
    if (viewCount == null) {
      throw new IllegalArgumentException("viewCount cannot be null");
    }
    this.assignedFields.set(6);
    onMutation();
    this.viewCount = viewCount;
    return this;
  }

  /**
   * Wraps the model-aware listener and stores it as bargainButtonClickedListener, which the view
   * receives through setBargainButtonClickedListener; null clears it.
   */
  @Override
  public BargainCardViewModel setOnItemLongClickedListener(
      @androidx.annotation.Nullable OnModelClickListener<BargainCardViewModel, BargainCardView> bargainButtonClickedListener) {
    onMutation();
    if (bargainButtonClickedListener == null) {
      this.bargainButtonClickedListener = null;
    } else {
      this.bargainButtonClickedListener =
          new WrappedEpoxyModelClickListener<>(bargainButtonClickedListener);
    }
    return this;
  }

  public @androidx.annotation.NonNull
  String getViewCount() {
    return viewCount;
  }

  /**
   * Stores bargainCount and sets bit 7; a null is rejected before any state changes.
   */
  @Override
  public BargainCardViewModel setLabel(@androidx.annotation.NonNull String value) {
    if (value == null) {
      throw new IllegalArgumentException("bargainCount cannot be null");
    }
    this.assignedFields.set(7);
    onMutation();
    this.bargainCount = value;
    return this;
  }

  public @androidx.annotation.NonNull
  String getBargainCount() {
    return bargainCount;
  }

  /**
   * Pushes all fourteen values onto the view on every call, null listeners included, so nothing
   * from an earlier model stays on the view.
   */
  @Override
  public void bind(final BargainCardView object) {
    super.bind(object);
    object.setBargainText(buttonText);
    object.setBookmarkClickedListener(bookmarkClickedListener);
    object.setBargainCount(bargainCount);
    object.setItemClickedListener(itemClickedListener);
    object.setOriginPrice(originPrice);
    object.setCover(cover);
    object.setTitle(title);
    object.setPrice(price);
    object.setBargainButtonClickedListener(bargainButtonClickedListener);
    object.setBargainStatus(buttonStatus);
    object.setIsBookmarked(isBookmarked);
    object.setShopName(shopName);
    object.setViewCount(viewCount);
    object.setInfo(info);
  }

  /**
   * Falls back to the full bind when the previous model is missing or of another type. Otherwise
   * it calls a view setter only for values that differ from the previous model.
   */
  @Override
  public void bind(final BargainCardView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof BargainCardViewModel)) {
      bind(object);
      return;
    }
    BargainCardViewModel that = (BargainCardViewModel) previousModel;
    super.bind(object);
    // Strings are compared by value, so an unchanged text skips its setter; for example, price
    // "10" after price "10" leaves the view untouched.
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      object.setBargainText(buttonText);
    }
    // Listeners are pushed only when they appear or disappear. If both the old and the new
    // bookmark listener are non-null, the view keeps the one it already has.
    if ((bookmarkClickedListener == null) != (that.bookmarkClickedListener == null)) {
      object.setBookmarkClickedListener(bookmarkClickedListener);
    }
    if (bargainCount != null ? !bargainCount.equals(that.bargainCount) : that.bargainCount
        != null) {
      object.setBargainCount(bargainCount);
    }
    if ((itemClickedListener == null) != (that.itemClickedListener == null)) {
      object.setItemClickedListener(itemClickedListener);
    }
    if (originPrice != null ? !originPrice.equals(that.originPrice) : that.originPrice != null) {
      object.setOriginPrice(originPrice);
    }
    if (cover != null ? !cover.equals(that.cover) : that.cover != null) {
      object.setCover(cover);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      object.setPrice(price);
    }
    if ((bargainButtonClickedListener == null) != (that.bargainButtonClickedListener == null)) {
      object.setBargainButtonClickedListener(bargainButtonClickedListener);
    }
    // Primitive values are compared directly; a change of buttonStatus from 0 to 1 calls
    // setBargainStatus(1).
    if (buttonStatus != that.buttonStatus) {
      object.setBargainStatus(buttonStatus);
    }
    if (isBookmarked != that.isBookmarked) {
      object.setIsBookmarked(isBookmarked);
    }
    if (shopName != null ? !shopName.equals(that.shopName) : that.shopName != null) {
      object.setShopName(shopName);
    }
    if (viewCount != null ? !viewCount.equals(that.viewCount) : that.viewCount != null) {
      object.setViewCount(viewCount);
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }
}
