/*
 * Resolves data-binding objects for this module's layouts and names for its binding variable ids.
 * getDataBinder converts an R.layout id to a dense index through layoutIndexById and requires a
 * tag on the root view. It then calls one of two create methods chosen by (index - 1) / 50, and
 * each create method compares the tag with one fixed string per layout and constructs the matching
 * binding class. getLayoutId runs the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The three tables are filled
 * once by static initializers; no method here writes to them afterwards.
 */
package mn.ai.talkspeckltranslate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mn.ai.talkspeckltranslate.databinding.ActicitySplashBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityAboutBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityAiModelBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityBindPhoneBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityCenterLayoutBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityChatBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityFeedbackBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityLoginBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityLookWordBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityMainBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityPhaseBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityPhoneticBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityReportBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivitySceneBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivitySentenceBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityShareBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivitySpokenBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityTestQuestionsBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityTestResultBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityTopicBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityTranslateBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityVipBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityWebBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityWordBookBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ActivityWordDetailBindingImpl;
import mn.ai.talkspeckltranslate.databinding.CommonDialogBindingImpl;
import mn.ai.talkspeckltranslate.databinding.CurriculumDialogBindingImpl;
import mn.ai.talkspeckltranslate.databinding.DialogLogoutBindingImpl;
import mn.ai.talkspeckltranslate.databinding.DialogPrivacyLayoutBindingImpl;
import mn.ai.talkspeckltranslate.databinding.FragmentSpokenBindingImpl;
import mn.ai.talkspeckltranslate.databinding.FragmentTopicBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImChatRecyclerMessageBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImChatRecyclerReceiveImgItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImChatRecyclerReceiveTextItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImChatRecyclerReceiveVoiceLayoutBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImChatRecyclerSendImgItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImChatRecyclerSendTextItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImChatRecyclerVipItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImChatTestEmptyRecyclerMessageBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImChatTestRecyclerReceiveTextItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImChatTestRecyclerSendTextItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ImInputboxBindingImpl;
import mn.ai.talkspeckltranslate.databinding.InviteCodeBindDialogBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemPhaseSpeedBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemSceneBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemSpokenBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemSpokenTitleBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemTopicBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemTopicTitleBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemTranslateExplainBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemVipBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemWordBookBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemWordExplainBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemWordExplainDetailBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemWordExplainDialogBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ItemWordLookBindingImpl;
import mn.ai.talkspeckltranslate.databinding.PhoneticItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.PictureVerificationCodeDialogBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ReadAfterDialogBindingImpl;
import mn.ai.talkspeckltranslate.databinding.RecordingDialogBindingImpl;
import mn.ai.talkspeckltranslate.databinding.SentenceItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.SentenceOptimizeDialogBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ToneItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBindingImpl;
import mn.ai.talkspeckltranslate.databinding.TranslateLanguageDialogBindingImpl;
import mn.ai.talkspeckltranslate.databinding.TranslateLanguageItemBindingImpl;
import mn.ai.talkspeckltranslate.databinding.WordDialogBindingImpl;

/**
 * All answers come from three static tables and the two switches, and there is no instance state,
 * so any number of instances behave the same. Each lookup reports a layout id, tag or variable id
 * it has no entry for as 0 or null rather than throwing. A known layout id whose view has a
 * missing or mismatched tag is treated as an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense layout indexes from 1 to 66, used as switch keys. They must stay unique, start at 1 (0
   * means "not ours" to the lookups below) and keep each value inside the range its create method
   * covers: 1 to 50 in the first, 51 to 66 in the second.
   */
  private static final int LAYOUT_ACTICITYSPLASH = 1;
  /**
   * From here the values rise by one, in the same order as the puts in the static block and the
   * cases in the two switches. Only uniqueness and the split at 50 matter to the code; neither
   * SparseIntArray nor the switches rely on the order itself.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 2;
  private static final int LAYOUT_ACTIVITYAIMODEL = 3;
  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;
  private static final int LAYOUT_ACTIVITYCENTERLAYOUT = 5;
  private static final int LAYOUT_ACTIVITYCHAT = 6;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;
  private static final int LAYOUT_ACTIVITYLOGIN = 8;
  private static final int LAYOUT_ACTIVITYLOOKWORD = 9;
  private static final int LAYOUT_ACTIVITYMAIN = 10;
  private static final int LAYOUT_ACTIVITYPHASE = 11;
  private static final int LAYOUT_ACTIVITYPHONETIC = 12;
  private static final int LAYOUT_ACTIVITYREPORT = 13;
  private static final int LAYOUT_ACTIVITYSCENE = 14;
  private static final int LAYOUT_ACTIVITYSENTENCE = 15;
  private static final int LAYOUT_ACTIVITYSHARE = 16;
  private static final int LAYOUT_ACTIVITYSPOKEN = 17;
  private static final int LAYOUT_ACTIVITYTESTQUESTIONS = 18;
  private static final int LAYOUT_ACTIVITYTOPIC = 19;
  private static final int LAYOUT_ACTIVITYTRANSLATE = 20;
  private static final int LAYOUT_ACTIVITYVIP = 21;
  private static final int LAYOUT_ACTIVITYWEB = 22;
  private static final int LAYOUT_ACTIVITYWORDBOOK = 23;
  private static final int LAYOUT_ACTIVITYWORDDETAIL = 24;
  private static final int LAYOUT_COMMONDIALOG = 25;
  private static final int LAYOUT_CURRICULUMDIALOG = 26;
  private static final int LAYOUT_DIALOGLOGOUT = 27;
  private static final int LAYOUT_DIALOGPRIVACYLAYOUT = 28;
  private static final int LAYOUT_FRAGMENTSPOKEN = 29;
  private static final int LAYOUT_FRAGMENTTOPIC = 30;
  private static final int LAYOUT_IMCHATRECYCLERMESSAGE = 31;
  private static final int LAYOUT_IMCHATRECYCLERRECEIVEIMGITEM = 32;
  private static final int LAYOUT_IMCHATRECYCLERRECEIVETEXTITEM = 33;
  private static final int LAYOUT_IMCHATRECYCLERRECEIVEVOICELAYOUT = 34;
  private static final int LAYOUT_IMCHATRECYCLERSENDIMGITEM = 35;
  private static final int LAYOUT_IMCHATRECYCLERSENDTEXTITEM = 36;
  private static final int LAYOUT_IMCHATRECYCLERVIPITEM = 37;
  private static final int LAYOUT_IMCHATTESTEMPTYRECYCLERMESSAGE = 38;
  private static final int LAYOUT_IMCHATTESTRECYCLERRECEIVETEXTITEM = 39;
  private static final int LAYOUT_IMCHATTESTRECYCLERSENDTEXTITEM = 40;
  private static final int LAYOUT_IMINPUTBOX = 41;
  private static final int LAYOUT_INVITECODEBINDDIALOG = 42;
  private static final int LAYOUT_ITEMPHASESPEED = 43;
  private static final int LAYOUT_ITEMSCENE = 44;
  private static final int LAYOUT_ITEMSPOKEN = 45;
  private static final int LAYOUT_ITEMSPOKENTITLE = 46;
  private static final int LAYOUT_ITEMTOPIC = 47;
  private static final int LAYOUT_ITEMTOPICTITLE = 48;
  private static final int LAYOUT_ITEMTRANSLATEEXPLAIN = 49;
  /**
   * Last index of the first group. Moving a constant across the boundary between 50 and 51 also
   * means moving its case into the other create method, because each switch lists only its own
   * group and an index with no case there returns null.
   */
  private static final int LAYOUT_ITEMVIP = 50;
  /**
   * First index of the second group. Both groups draw from a single counter, so no value appears
   * in both switches and each index has exactly one case in the class.
   */
  private static final int LAYOUT_ITEMWORDBOOK = 51;
  private static final int LAYOUT_ITEMWORDEXPLAIN = 52;
  private static final int LAYOUT_ITEMWORDEXPLAINDETAIL = 53;
  private static final int LAYOUT_ITEMWORDEXPLAINDIALOG = 54;
  private static final int LAYOUT_ITEMWORDLOOK = 55;
  private static final int LAYOUT_PHONETICITEM = 56;
  private static final int LAYOUT_PICTUREVERIFICATIONCODEDIALOG = 57;
  private static final int LAYOUT_READAFTERDIALOG = 58;
  private static final int LAYOUT_RECORDINGDIALOG = 59;
  private static final int LAYOUT_SENTENCEITEM = 60;
  private static final int LAYOUT_SENTENCEOPTIMIZEDIALOG = 61;
  private static final int LAYOUT_TONEITEM = 62;
  private static final int LAYOUT_TOOLBARLAYOUT = 63;
  private static final int LAYOUT_TRANSLATELANGUAGEDIALOG = 64;
  private static final int LAYOUT_TRANSLATELANGUAGEITEM = 65;
  /**
   * LAYOUT_WORDDIALOG is the last constant in name order; the table and the second switch both
   * hold one more entry after it, for index 67.
   */
  private static final int LAYOUT_WORDDIALOG = 66;
  /**
   * One past LAYOUT_WORDDIALOG, which keeps the indexes unique and free of gaps from 1 to 67. Like
   * every value above 50 it belongs to the second group.
   */
  private static final int LAYOUT_ACTIVITYTESTRESULT = 67;

  /**
   * Maps an R.layout resource id to the dense index above. The initial capacity 66 equals the
   * number of entries put in the static block, so filling it does not make the array grow.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(66);

  static {
    // One entry per layout constant. A layout added to the module needs a constant, an entry here,
    // a case in the matching create method and a key in InnerLayoutIdLookup, or it falls through
    // to null.
    layoutIndexById.put(R.layout.acticity_splash, LAYOUT_ACTICITYSPLASH);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups; what matters is that each R.layout id is paired with the
    // constant of the same layout.
    layoutIndexById.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIndexById.put(R.layout.activity_ai_model, LAYOUT_ACTIVITYAIMODEL);
    layoutIndexById.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    layoutIndexById.put(R.layout.activity_center_layout, LAYOUT_ACTIVITYCENTERLAYOUT);
    layoutIndexById.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    layoutIndexById.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIndexById.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIndexById.put(R.layout.activity_look_word, LAYOUT_ACTIVITYLOOKWORD);
    layoutIndexById.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIndexById.put(R.layout.activity_phase, LAYOUT_ACTIVITYPHASE);
    layoutIndexById.put(R.layout.activity_phonetic, LAYOUT_ACTIVITYPHONETIC);
    layoutIndexById.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    layoutIndexById.put(R.layout.activity_scene, LAYOUT_ACTIVITYSCENE);
    layoutIndexById.put(R.layout.activity_sentence, LAYOUT_ACTIVITYSENTENCE);
    layoutIndexById.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    layoutIndexById.put(R.layout.activity_spoken, LAYOUT_ACTIVITYSPOKEN);
    layoutIndexById.put(R.layout.activity_test_questions, LAYOUT_ACTIVITYTESTQUESTIONS);
    layoutIndexById.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    layoutIndexById.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    layoutIndexById.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    layoutIndexById.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIndexById.put(R.layout.activity_word_book, LAYOUT_ACTIVITYWORDBOOK);
    layoutIndexById.put(R.layout.activity_word_detail, LAYOUT_ACTIVITYWORDDETAIL);
    // Dialog and fragment layouts are mapped exactly like activity layouts; the table only pairs
    // ids with indexes and holds nothing about where a layout is used.
    layoutIndexById.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    layoutIndexById.put(R.layout.curriculum_dialog, LAYOUT_CURRICULUMDIALOG);
    layoutIndexById.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    layoutIndexById.put(R.layout.dialog_privacy_layout, LAYOUT_DIALOGPRIVACYLAYOUT);
    layoutIndexById.put(R.layout.fragment_spoken, LAYOUT_FRAGMENTSPOKEN);
    layoutIndexById.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    // Keys are R.layout resource ids rather than small counters. This table turns them into the
    // 1-based indexes that the create methods switch on and that (index - 1) / 50 splits into
    // groups; for example R.layout.im_chat_recycler_message maps to 31, which falls in the first
    // group.
    layoutIndexById.put(R.layout.im_chat_recycler_message, LAYOUT_IMCHATRECYCLERMESSAGE);
    layoutIndexById.put(R.layout.im_chat_recycler_receive_img_item, LAYOUT_IMCHATRECYCLERRECEIVEIMGITEM);
    layoutIndexById.put(R.layout.im_chat_recycler_receive_text_item, LAYOUT_IMCHATRECYCLERRECEIVETEXTITEM);
    layoutIndexById.put(R.layout.im_chat_recycler_receive_voice_layout, LAYOUT_IMCHATRECYCLERRECEIVEVOICELAYOUT);
    layoutIndexById.put(R.layout.im_chat_recycler_send_img_item, LAYOUT_IMCHATRECYCLERSENDIMGITEM);
    layoutIndexById.put(R.layout.im_chat_recycler_send_text_item, LAYOUT_IMCHATRECYCLERSENDTEXTITEM);
    layoutIndexById.put(R.layout.im_chat_recycler_vip_item, LAYOUT_IMCHATRECYCLERVIPITEM);
    layoutIndexById.put(R.layout.im_chat_test_empty_recycler_message, LAYOUT_IMCHATTESTEMPTYRECYCLERMESSAGE);
    layoutIndexById.put(R.layout.im_chat_test_recycler_receive_text_item, LAYOUT_IMCHATTESTRECYCLERRECEIVETEXTITEM);
    layoutIndexById.put(R.layout.im_chat_test_recycler_send_text_item, LAYOUT_IMCHATTESTRECYCLERSENDTEXTITEM);
    layoutIndexById.put(R.layout.im_inputbox, LAYOUT_IMINPUTBOX);
    layoutIndexById.put(R.layout.invite_code_bind_dialog, LAYOUT_INVITECODEBINDDIALOG);
    layoutIndexById.put(R.layout.item_phase_speed, LAYOUT_ITEMPHASESPEED);
    layoutIndexById.put(R.layout.item_scene, LAYOUT_ITEMSCENE);
    layoutIndexById.put(R.layout.item_spoken, LAYOUT_ITEMSPOKEN);
    layoutIndexById.put(R.layout.item_spoken_title, LAYOUT_ITEMSPOKENTITLE);
    layoutIndexById.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    layoutIndexById.put(R.layout.item_topic_title, LAYOUT_ITEMTOPICTITLE);
    layoutIndexById.put(R.layout.item_translate_explain, LAYOUT_ITEMTRANSLATEEXPLAIN);
    // This put maps to index 50, the last of the first group; every put after it maps to an index
    // that createBindingForLayouts51To66 handles.
    layoutIndexById.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    layoutIndexById.put(R.layout.item_word_book, LAYOUT_ITEMWORDBOOK);
    layoutIndexById.put(R.layout.item_word_explain, LAYOUT_ITEMWORDEXPLAIN);
    layoutIndexById.put(R.layout.item_word_explain_detail, LAYOUT_ITEMWORDEXPLAINDETAIL);
    layoutIndexById.put(R.layout.item_word_explain_dialog, LAYOUT_ITEMWORDEXPLAINDIALOG);
    layoutIndexById.put(R.layout.item_word_look, LAYOUT_ITEMWORDLOOK);
    layoutIndexById.put(R.layout.phonetic_item, LAYOUT_PHONETICITEM);
    layoutIndexById.put(R.layout.picture_verification_code_dialog, LAYOUT_PICTUREVERIFICATIONCODEDIALOG);
    layoutIndexById.put(R.layout.read_after_dialog, LAYOUT_READAFTERDIALOG);
    // Puts for the second group go into the same SparseIntArray; the split into groups exists only
    // in getDataBinder's arithmetic and in the two switches, not in this table.
    layoutIndexById.put(R.layout.recording_dialog, LAYOUT_RECORDINGDIALOG);
    layoutIndexById.put(R.layout.sentence_item, LAYOUT_SENTENCEITEM);
    layoutIndexById.put(R.layout.sentence_optimize_dialog, LAYOUT_SENTENCEOPTIMIZEDIALOG);
    layoutIndexById.put(R.layout.tone_item, LAYOUT_TONEITEM);
    layoutIndexById.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    layoutIndexById.put(R.layout.translate_language_dialog, LAYOUT_TRANSLATELANGUAGEDIALOG);
    layoutIndexById.put(R.layout.translate_language_item, LAYOUT_TRANSLATELANGUAGEITEM);
    layoutIndexById.put(R.layout.word_dialog, LAYOUT_WORDDIALOG);
    // A second put for an R.layout id already present would replace its index and leave the
    // earlier constant and its case unreachable, so each id appears once in this block.
    layoutIndexById.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
  }

  /**
   * Creates the binding object for a single-root layout. Returns null for layouts not listed in
   * layoutIndexById, throws RuntimeException when the root view has no tag, and throws
   * IllegalArgumentException when the tag names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0 here, never a negative value.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 is never used as a layout
    // index and any value above 0 means the layout id belongs to this module. A layout from a
    // library module yields 0, skips the tag check and falls through to null.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout marker string checked in the create methods. A view
      // inflated without it cannot be matched to a binding class, so a null tag is a hard error
      // rather than a null result.
      final Object tag = view.getTag();
      // Only layouts this mapper knows reach this check. An unknown layout with no tag still just
      // returns null.
      if(tag == null) {
        // Thrown before the group is worked out, so neither create method is reached with a null
        // tag through this path. The exception passes to the caller; nothing in this class catches
        // it.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example for the split: index 50 gives (50 - 1) / 50 = 0 and goes to the first
      // method, index 51 gives 50 / 50 = 1, and index 66 gives 65 / 50 = 1. A layout past index
      // 100 would give 2, match neither branch and return null without an error, so a third method
      // and branch must be added along with it.
      if (methodIndex == 0) {
        // Every index from 1 to 50 has a case there, so for a known layout this call either
        // returns a new binding or throws IllegalArgumentException; it does not come back null.
        return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Reached only when the first branch did not return, that is for an index of 51 or more.
      if (methodIndex == 1) {
        // Indexes 51 to 67 arrive here. For example activity_test_result at 67 gives (67 - 1) / 50
        // = 1, and the second method has a case for it, so it is bound like the others.
        return createBindingForLayouts51To66(component, view, localizedLayoutId, tag);
      }
    }
    // Null tells the caller this mapper has no binding for the layout id, including ids owned by
    // the library modules listed in collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose inflated result has more than one root view. Null or empty input
   * returns null. For a known layout the first root must carry a tag or a RuntimeException is
   * thrown; every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard comes before the table lookup, so views[0] below always exists; a null array
    // never reaches the length check either, because || stops at the first true operand.
    if(views == null || views.length == 0) {
      // An empty array gives null even for a layout id this module owns, and no tag is read.
      return null;
    }
    // Same 0-means-unknown rule as in the single-view variant.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // For an id with no entry this block is skipped, so no tag is read and the null return below
    // follows.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other roots are not read here.
      final Object tag = views[0].getTag();
      // Only a null tag fails. Any non-null tag passes whatever its value, because this overload
      // never compares it with the layout strings.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No create method is called from this overload, so no binding object is built; the tag check
    // is its only effect besides this return.
    return null;
  }

  /**
   * Builds the binding for layout indexes 1 to 50. The caller has already checked that the tag is
   * non-null; the tag is compared with equals on the constant string, so a tag of a non-String
   * type simply fails the match and throws.
   */
  public final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The index comes from layoutIndexById, so only values from 1 to 50 are expected here.
    switch(localizedLayoutId) {
      // Index 1 opens the switch; the blocks below repeat its pattern, each with its own index
      // constant, tag string and binding class.
      case  LAYOUT_ACTICITYSPLASH: {
        // The tag must equal this exact string, with the "layout/" prefix and the "_0" suffix. The
        // same string is a key in InnerLayoutIdLookup; renaming a layout means changing both
        // places and the error text together.
        if ("layout/acticity_splash_0".equals(tag)) {
          // The constructor receives the component and view exactly as getDataBinder received
          // them; this method reads neither and does nothing else with them.
          return new ActicitySplashBindingImpl(component, view);
        }
        // A tagged view whose tag names a different layout fails here instead of being bound to
        // the wrong binding class. The message includes the received tag so the mismatch can be
        // traced.
        throw new IllegalArgumentException("The tag for acticity_splash is invalid. Received: " + tag);
      }
      // Each case block ends in a return or a throw, so control never falls through into the next
      // case. The braces give each block its own scope, though none of them declares a local.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // String.equals compares every character, so a tag that differs only in letter case or in
      // its numeric suffix, such as "layout/activity_ai_model_1", fails the check and throws.
      case  LAYOUT_ACTIVITYAIMODEL: {
        if ("layout/activity_ai_model_0".equals(tag)) {
          return new ActivityAiModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_model is invalid. Received: " + tag);
      }
      // Each call constructs a new binding object. Nothing is cached, so two calls with the same
      // view give two separate instances, and the caller keeps whichever one it uses.
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCENTERLAYOUT: {
        if ("layout/activity_center_layout_0".equals(tag)) {
          return new ActivityCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_center_layout is invalid. Received: " + tag);
      }
      // The literal is the receiver of equals, so a direct call to this public method with a null
      // tag cannot throw NullPointerException; it reaches the throw below and reports "Received:
      // null".
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // The message pairs the expected layout with the received tag. For example, passing
      // activity_login's id with a view tagged "layout/activity_main_0" throws "The tag for
      // activity_login is invalid. Received: layout/activity_main_0".
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKWORD: {
        if ("layout/activity_look_word_0".equals(tag)) {
          return new ActivityLookWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_word is invalid. Received: " + tag);
      }
      // A tag from the second group, such as "layout/word_dialog_0", also fails here, since each
      // case compares only with its own string and never forwards to the other method.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // A mismatch does not try other cases. The switch picks one case by index, so the tag is
      // compared with exactly one string per call.
      case  LAYOUT_ACTIVITYPHASE: {
        if ("layout/activity_phase_0".equals(tag)) {
          return new ActivityPhaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONETIC: {
        if ("layout/activity_phonetic_0".equals(tag)) {
          return new ActivityPhoneticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phonetic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        // The concatenation turns the tag into text with String.valueOf, so a tag that is not a
        // String shows up in the message through its toString result.
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENE: {
        if ("layout/activity_scene_0".equals(tag)) {
          return new ActivitySceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene is invalid. Received: " + tag);
      }
      // The index, not the tag, selects the case. The layout id passed to getDataBinder therefore
      // decides which tag is expected, and the tag only confirms it.
      case  LAYOUT_ACTIVITYSENTENCE: {
        if ("layout/activity_sentence_0".equals(tag)) {
          return new ActivitySentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      // The case labels are the compile-time constants declared above, so two constants with the
      // same value would stop this switch from compiling.
      case  LAYOUT_ACTIVITYSPOKEN: {
        if ("layout/activity_spoken_0".equals(tag)) {
          return new ActivitySpokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spoken is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTQUESTIONS: {
        if ("layout/activity_test_questions_0".equals(tag)) {
          return new ActivityTestQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_questions is invalid. Received: " + tag);
      }
      // The binding class is fixed by the case, so a matching tag always yields the class written
      // in it; renaming a binding class means changing the new expression here as well as the
      // import at the top.
      case  LAYOUT_ACTIVITYTOPIC: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSLATE: {
        if ("layout/activity_translate_0".equals(tag)) {
          return new ActivityTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
      }
      // activity_vip at 21 and item_vip at 50 are separate layouts with separate tags and binding
      // classes; the shared word in their names has no effect on matching.
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // The index and the tag must agree: index 23 expects "layout/activity_word_book_0", and the
      // same tag with index 24 throws, naming activity_word_detail in the message.
      case  LAYOUT_ACTIVITYWORDBOOK: {
        if ("layout/activity_word_book_0".equals(tag)) {
          return new ActivityWordBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDDETAIL: {
        if ("layout/activity_word_detail_0".equals(tag)) {
          return new ActivityWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOG: {
        if ("layout/common_dialog_0".equals(tag)) {
          return new CommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRICULUMDIALOG: {
        if ("layout/curriculum_dialog_0".equals(tag)) {
          return new CurriculumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for curriculum_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYLAYOUT: {
        if ("layout/dialog_privacy_layout_0".equals(tag)) {
          return new DialogPrivacyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_layout is invalid. Received: " + tag);
      }
      // The fragment layouts go through the same check as the activity and dialog layouts; nothing
      // in this method depends on where the bound view will be shown.
      case  LAYOUT_FRAGMENTSPOKEN: {
        if ("layout/fragment_spoken_0".equals(tag)) {
          return new FragmentSpokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spoken is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      // Cases are listed in constant order, but a switch does not depend on that order: a block
      // moved elsewhere inside the switch is still found by its label.
      case  LAYOUT_IMCHATRECYCLERMESSAGE: {
        if ("layout/im_chat_recycler_message_0".equals(tag)) {
          return new ImChatRecyclerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_message is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATRECYCLERRECEIVEIMGITEM: {
        if ("layout/im_chat_recycler_receive_img_item_0".equals(tag)) {
          return new ImChatRecyclerReceiveImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_receive_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATRECYCLERRECEIVETEXTITEM: {
        if ("layout/im_chat_recycler_receive_text_item_0".equals(tag)) {
          return new ImChatRecyclerReceiveTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_receive_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATRECYCLERRECEIVEVOICELAYOUT: {
        if ("layout/im_chat_recycler_receive_voice_layout_0".equals(tag)) {
          return new ImChatRecyclerReceiveVoiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_receive_voice_layout is invalid. Received: " + tag);
      }
      // An exception thrown here passes out of getDataBinder unchanged, because neither the caller
      // nor this method catches it.
      case  LAYOUT_IMCHATRECYCLERSENDIMGITEM: {
        if ("layout/im_chat_recycler_send_img_item_0".equals(tag)) {
          return new ImChatRecyclerSendImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_send_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATRECYCLERSENDTEXTITEM: {
        if ("layout/im_chat_recycler_send_text_item_0".equals(tag)) {
          return new ImChatRecyclerSendTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_send_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATRECYCLERVIPITEM: {
        if ("layout/im_chat_recycler_vip_item_0".equals(tag)) {
          return new ImChatRecyclerVipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_vip_item is invalid. Received: " + tag);
      }
      // The layouts at 38 to 40 are matched like all others; their tags differ from the im_chat
      // ones before them by the word test inside the string.
      case  LAYOUT_IMCHATTESTEMPTYRECYCLERMESSAGE: {
        if ("layout/im_chat_test_empty_recycler_message_0".equals(tag)) {
          return new ImChatTestEmptyRecyclerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_test_empty_recycler_message is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATTESTRECYCLERRECEIVETEXTITEM: {
        if ("layout/im_chat_test_recycler_receive_text_item_0".equals(tag)) {
          return new ImChatTestRecyclerReceiveTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_test_recycler_receive_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCHATTESTRECYCLERSENDTEXTITEM: {
        if ("layout/im_chat_test_recycler_send_text_item_0".equals(tag)) {
          return new ImChatTestRecyclerSendTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_test_recycler_send_text_item is invalid. Received: " + tag);
      }
      // Like every other case, this one cannot return null: a tag that does not match ends in the
      // throw two lines below.
      case  LAYOUT_IMINPUTBOX: {
        if ("layout/im_inputbox_0".equals(tag)) {
          return new ImInputboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_inputbox is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITECODEBINDDIALOG: {
        if ("layout/invite_code_bind_dialog_0".equals(tag)) {
          return new InviteCodeBindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_code_bind_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHASESPEED: {
        if ("layout/item_phase_speed_0".equals(tag)) {
          return new ItemPhaseSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phase_speed is invalid. Received: " + tag);
      }
      // item_scene at 44 and activity_scene at 14 sit in the same group, so both are served by
      // this switch and differ only in the case that matches.
      case  LAYOUT_ITEMSCENE: {
        if ("layout/item_scene_0".equals(tag)) {
          return new ItemSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOKEN: {
        if ("layout/item_spoken_0".equals(tag)) {
          return new ItemSpokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoken is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOKENTITLE: {
        if ("layout/item_spoken_title_0".equals(tag)) {
          return new ItemSpokenTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoken_title is invalid. Received: " + tag);
      }
      // item_topic and item_topic_title have separate cases and tags. A title tag arriving with
      // the item_topic index fails, because the two strings differ after "item_topic".
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICTITLE: {
        if ("layout/item_topic_title_0".equals(tag)) {
          return new ItemTopicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSLATEEXPLAIN: {
        if ("layout/item_translate_explain_0".equals(tag)) {
          return new ItemTranslateExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_translate_explain is invalid. Received: " + tag);
      }
      // Index 50, the last case here. The null return after the switch is reached only for an
      // index outside 1 to 50, which getDataBinder never passes in.
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
    }
    // Null for an index this method has no case for.
    return null;
  }

  /**
   * Builds the binding for layout indexes 51 to 66. It follows the same rules as the first method:
   * an exact tag match creates the binding, any other tag throws IllegalArgumentException, and an
   * index with no case returns null.
   */
  public final ViewDataBinding createBindingForLayouts51To66(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases here cover only the indexes from 51 to 66.
    switch(localizedLayoutId) {
      // Index 51 opens this switch; its blocks follow the same return-or-throw pattern as those in
      // createBindingForLayouts1To50.
      case  LAYOUT_ITEMWORDBOOK: {
        if ("layout/item_word_book_0".equals(tag)) {
          return new ItemWordBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_book is invalid. Received: " + tag);
      }
      // The tags from here on are the keys in InnerLayoutIdLookup from "layout/item_word_book_0"
      // onward, so getLayoutId and this switch rely on the same strings.
      case  LAYOUT_ITEMWORDEXPLAIN: {
        if ("layout/item_word_explain_0".equals(tag)) {
          return new ItemWordExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDEXPLAINDETAIL: {
        if ("layout/item_word_explain_detail_0".equals(tag)) {
          return new ItemWordExplainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_explain_detail is invalid. Received: " + tag);
      }
      // An item_word_explain tag passed with the item_word_explain_dialog id fails: equals needs
      // the whole string, and a shared start does not count as a match.
      case  LAYOUT_ITEMWORDEXPLAINDIALOG: {
        if ("layout/item_word_explain_dialog_0".equals(tag)) {
          return new ItemWordExplainDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_explain_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDLOOK: {
        if ("layout/item_word_look_0".equals(tag)) {
          return new ItemWordLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_look is invalid. Received: " + tag);
      }
      // A mismatched tag is not handed on to createBindingForLayouts1To50. The exception ends the
      // lookup even when the tag would match a layout in the other group.
      case  LAYOUT_PHONETICITEM: {
        if ("layout/phonetic_item_0".equals(tag)) {
          return new PhoneticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phonetic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PICTUREVERIFICATIONCODEDIALOG: {
        if ("layout/picture_verification_code_dialog_0".equals(tag)) {
          return new PictureVerificationCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_verification_code_dialog is invalid. Received: " + tag);
      }
      // Only the tag string is checked. The type of the view and its children are not examined in
      // this method before the binding constructor receives it.
      case  LAYOUT_READAFTERDIALOG: {
        if ("layout/read_after_dialog_0".equals(tag)) {
          return new ReadAfterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_after_dialog is invalid. Received: " + tag);
      }
      // No case wraps its new expression in a try, so anything the binding constructor throws
      // passes out unchanged.
      case  LAYOUT_RECORDINGDIALOG: {
        if ("layout/recording_dialog_0".equals(tag)) {
          return new RecordingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recording_dialog is invalid. Received: " + tag);
      }
      // sentence_item at 60 and activity_sentence at 15 are in different groups, so their binding
      // objects come from different create methods.
      case  LAYOUT_SENTENCEITEM: {
        if ("layout/sentence_item_0".equals(tag)) {
          return new SentenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENTENCEOPTIMIZEDIALOG: {
        if ("layout/sentence_optimize_dialog_0".equals(tag)) {
          return new SentenceOptimizeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentence_optimize_dialog is invalid. Received: " + tag);
      }
      // Each index from 51 to 67 has one case here, so for every index getDataBinder sends to this
      // method the trailing null return is not reached.
      case  LAYOUT_TONEITEM: {
        if ("layout/tone_item_0".equals(tag)) {
          return new ToneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tone_item is invalid. Received: " + tag);
      }
      // toolbar_layout is bound like every other layout here; this mapper gives it no special
      // handling.
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      // All case labels in this switch are above 50. A constant of 50 or below placed here would
      // never be reached from getDataBinder, since those indexes go to the first method.
      case  LAYOUT_TRANSLATELANGUAGEDIALOG: {
        if ("layout/translate_language_dialog_0".equals(tag)) {
          return new TranslateLanguageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_language_dialog is invalid. Received: " + tag);
      }
      // translate_language_dialog at 64 and translate_language_item at 65 have different tags, so
      // passing one layout's id with the other's view throws instead of building the other binding
      // class.
      case  LAYOUT_TRANSLATELANGUAGEITEM: {
        if ("layout/translate_language_item_0".equals(tag)) {
          return new TranslateLanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_language_item is invalid. Received: " + tag);
      }
      // Index 66 is where the constants in name order end; the case for 67 after it is still part
      // of this switch.
      case  LAYOUT_WORDDIALOG: {
        if ("layout/word_dialog_0".equals(tag)) {
          return new WordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for word_dialog is invalid. Received: " + tag);
      }
      // The highest index in the table. A new layout numbered 68 would also come here, since (68 -
      // 1) / 50 = 1, and would need a case of its own to avoid the null return below.
      case  LAYOUT_ACTIVITYTESTRESULT: {
        if ("layout/activity_test_result_0".equals(tag)) {
          return new ActivityTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
      }
    }
    // Null for an index outside 51 to 66.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id. Both a null tag and a tag missing
   * from the table give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would only give 0 by way of a
    // missing entry. The early return makes that result explicit.
    if (tag == null) {
      // Returning here also means InnerLayoutIdLookup is not touched, so a null tag never causes
      // its table to be built.
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block, so the map is
    // built on the first non-null lookup rather than when this class loads. Later calls do a hash
    // lookup on the whole tag string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed values; checking for null before unboxing keeps an unknown tag from
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 5 gives "viewModel". An id that is not
   * in the table gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read loads InnerBrLookup and fills its six names in the same lazy way. Ids outside
    // 0 to 5 find no key and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as stored; an unknown id reaches the caller as null and has to be handled there.
    return tmpVal;
  }

  /**
   * Lists the mappers of the library modules this module uses, so that layouts from those modules
   * can be resolved as well. A fresh list with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Mappers are added in a fixed order and the caller receives them in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Three entries come from the bindingcollectionadapter2 library: its core package and its
    // paging and recyclerview packages, each with its own mapper class.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // Mapper from the mn.ai.libcoremodel module, added last.
    result.add(new mn.ai.libcoremodel.DataBinderMapperImpl());
    // Each call allocates a new list and five new mapper objects; nothing is shared between calls.
    return result;
  }

  /**
   * Names of the binding variables, indexed by id. Id 0 is "_all"; the other ids follow the
   * alphabetical order of the names, so a new variable name can shift the ids after it.
   */
  public abstract static class InnerBrLookup {
    /**
     * Capacity 6 matches the six entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all", matching BR._all; ids 1 to 5 match the other BR constants with the same
      // names, so the two tables must change together.
      sKeys.put(0, "_all");
      // Names are stored exactly as the BR fields are spelled, so convertBrIdToString(1) gives
      // "clickListener".
      sKeys.put(1, "clickListener");
      sKeys.put(2, "myLongClick");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "view");
      // Adding a binding variable means a new BR constant and a put here with the same id and
      // name; until then convertBrIdToString returns null for that id.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps each layout tag string to its R.layout id, the inverse of the tag checks in the create
   * methods. Every key here must equal the string compared in the matching case.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Capacity 66 matches the number of layouts. HashMap resizes past its load factor, so this
     * value only sets the starting size and does not limit how many keys can be stored.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Round trip example: getLayoutId("layout/acticity_splash_0") gives
      // R.layout.acticity_splash, and getDataBinder with that id and a view tagged with the same
      // string builds ActicitySplashBindingImpl.
      sKeys.put("layout/acticity_splash_0", R.layout.acticity_splash);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_ai_model_0", R.layout.activity_ai_model);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_center_layout_0", R.layout.activity_center_layout);
      // Values are R.layout ids, the same keys as in layoutIndexById, so
      // layoutIndexById.get(getLayoutId(tag)) gives back the dense index, for example 6 for
      // "layout/activity_chat_0".
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_look_word_0", R.layout.activity_look_word);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_phase_0", R.layout.activity_phase);
      sKeys.put("layout/activity_phonetic_0", R.layout.activity_phonetic);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_scene_0", R.layout.activity_scene);
      sKeys.put("layout/activity_sentence_0", R.layout.activity_sentence);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_spoken_0", R.layout.activity_spoken);
      sKeys.put("layout/activity_test_questions_0", R.layout.activity_test_questions);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_word_book_0", R.layout.activity_word_book);
      sKeys.put("layout/activity_word_detail_0", R.layout.activity_word_detail);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      // HashMap.put replaces the value of an existing key, so a repeated tag string here would
      // keep only the last R.layout id for it.
      sKeys.put("layout/curriculum_dialog_0", R.layout.curriculum_dialog);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_privacy_layout_0", R.layout.dialog_privacy_layout);
      sKeys.put("layout/fragment_spoken_0", R.layout.fragment_spoken);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/im_chat_recycler_message_0", R.layout.im_chat_recycler_message);
      sKeys.put("layout/im_chat_recycler_receive_img_item_0", R.layout.im_chat_recycler_receive_img_item);
      sKeys.put("layout/im_chat_recycler_receive_text_item_0", R.layout.im_chat_recycler_receive_text_item);
      sKeys.put("layout/im_chat_recycler_receive_voice_layout_0", R.layout.im_chat_recycler_receive_voice_layout);
      sKeys.put("layout/im_chat_recycler_send_img_item_0", R.layout.im_chat_recycler_send_img_item);
      sKeys.put("layout/im_chat_recycler_send_text_item_0", R.layout.im_chat_recycler_send_text_item);
      sKeys.put("layout/im_chat_recycler_vip_item_0", R.layout.im_chat_recycler_vip_item);
      sKeys.put("layout/im_chat_test_empty_recycler_message_0", R.layout.im_chat_test_empty_recycler_message);
      sKeys.put("layout/im_chat_test_recycler_receive_text_item_0", R.layout.im_chat_test_recycler_receive_text_item);
      sKeys.put("layout/im_chat_test_recycler_send_text_item_0", R.layout.im_chat_test_recycler_send_text_item);
      // Tags for layouts in both groups share this one map, so getLayoutId does not depend on the
      // split at 50.
      sKeys.put("layout/im_inputbox_0", R.layout.im_inputbox);
      sKeys.put("layout/invite_code_bind_dialog_0", R.layout.invite_code_bind_dialog);
      sKeys.put("layout/item_phase_speed_0", R.layout.item_phase_speed);
      sKeys.put("layout/item_scene_0", R.layout.item_scene);
      sKeys.put("layout/item_spoken_0", R.layout.item_spoken);
      sKeys.put("layout/item_spoken_title_0", R.layout.item_spoken_title);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_topic_title_0", R.layout.item_topic_title);
      sKeys.put("layout/item_translate_explain_0", R.layout.item_translate_explain);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      // Keys are hashed and compared as whole strings, so "layout/item_word_book" without "_0" is
      // not found and getLayoutId gives 0.
      sKeys.put("layout/item_word_book_0", R.layout.item_word_book);
      sKeys.put("layout/item_word_explain_0", R.layout.item_word_explain);
      sKeys.put("layout/item_word_explain_detail_0", R.layout.item_word_explain_detail);
      sKeys.put("layout/item_word_explain_dialog_0", R.layout.item_word_explain_dialog);
      sKeys.put("layout/item_word_look_0", R.layout.item_word_look);
      sKeys.put("layout/phonetic_item_0", R.layout.phonetic_item);
      sKeys.put("layout/picture_verification_code_dialog_0", R.layout.picture_verification_code_dialog);
      sKeys.put("layout/read_after_dialog_0", R.layout.read_after_dialog);
      sKeys.put("layout/recording_dialog_0", R.layout.recording_dialog);
      sKeys.put("layout/sentence_item_0", R.layout.sentence_item);
      sKeys.put("layout/sentence_optimize_dialog_0", R.layout.sentence_optimize_dialog);
      sKeys.put("layout/tone_item_0", R.layout.tone_item);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/translate_language_dialog_0", R.layout.translate_language_dialog);
      sKeys.put("layout/translate_language_item_0", R.layout.translate_language_item);
      sKeys.put("layout/word_dialog_0", R.layout.word_dialog);
      // Entry order does not matter to HashMap, so this last entry is found the same way as the
      // others.
      sKeys.put("layout/activity_test_result_0", R.layout.activity_test_result);
    }
  }
}
