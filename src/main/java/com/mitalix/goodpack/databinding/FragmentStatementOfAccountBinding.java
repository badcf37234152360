/*
 * Turns the statement-of-account layout into one object whose public final fields point at its
 * child views, so callers reach each view by field rather than by repeated lookups. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up every required id in a
 * fixed order, then either builds an instance through the private constructor or throws on the
 * first id it cannot find. Fields are set once in that constructor and never change. The object
 * holds only references, while the views themselves stay in the tree under the root that getRoot
 * returns.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

/**
 * Every field is final and non-null by construction: the only constructor is private, and bind
 * calls it only after all lookups succeed, so no instance exists with a missing view. Holding an
 * instance keeps the whole view tree reachable through its fields.
 */
public final class FragmentStatementOfAccountBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; every other field was found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised field names such as this one match the id constant used in bind letter for letter,
   * including case.
   */
  @NonNull
  public final TextView BonuslRedeemable;

  @NonNull
  public final TextView InboundWithDehireBeforePeriod;

  @NonNull
  public final TextView InboundWithDehireBeforePeriodQuantity;

  /**
   * Separate from the previous field despite the extra letter; bind looks up each under its own id
   * and fails if either is absent.
   */
  @NonNull
  public final TextView InboundWithDehireBeforePeriodQuantityy;

  @NonNull
  public final TextView InboundWithDehireInPeriod;

  @NonNull
  public final TextView InboundWithDehireInPeriodQuantity;

  @NonNull
  public final TextView PointsToBeCarriedContainerQty;

  @NonNull
  public final TextView PointsToBeCarriedNominal;

  @NonNull
  public final TextView RedeemablePointsEarned;

  @NonNull
  public final TextView assignedDate;

  @NonNull
  public final TextView companyLegalName;

  @NonNull
  public final TextView containerDamageContainerQty;

  @NonNull
  public final TextView containerDamageNomianl;

  @NonNull
  public final TextView containerDamagedRedeemPoints;

  @NonNull
  public final TextView containerInBoundContainerQty;

  @NonNull
  public final TextView containerInboundNominalPoint;

  @NonNull
  public final TextView containerInboundRedeenable;

  @NonNull
  public final TextView containerNominalPoint;

  @NonNull
  public final TextView containerRedeemablePoint;

  @NonNull
  public final TextView containerScannedQty;

  @NonNull
  public final TextView earningReceived;

  @NonNull
  public final TextView earningToBeReceive;

  /**
   * Required just like soaLayoutData; bind throws if either LinearLayout is absent from the tree.
   */
  @NonNull
  public final LinearLayout emptySoaLayoutData;

  /**
   * Declared as CardView, so the view under this id must be a CardView or a subclass; any other
   * class makes bind fail with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CardView linearLayout4;

  @NonNull
  public final TextView manualAdjustmentRedeemPoints;

  @NonNull
  public final TextView manualAdjustmnetContainer;

  @NonNull
  public final TextView manualNominal;

  @NonNull
  public final TextView membershipId;

  @NonNull
  public final TextView notionPointOpeningBalance;

  @NonNull
  public final TextView openingBalanceReddemPoints;

  @NonNull
  public final TextView openingPointBalanceContainer;

  @NonNull
  public final LinearLayout pdfLl;

  /**
   * The only Spinner among the fields; this class sets no adapter or listener on it and just holds
   * the reference.
   */
  @NonNull
  public final Spinner periodAssessment;

  /**
   * Distinct from PointsToBeCarriedNominal and PointsToBeCarriedContainerQty, which are bound from
   * capitalised ids of their own, while this one comes from an underscore id.
   */
  @NonNull
  public final TextView pointsToBeCarried;

  @NonNull
  public final TextView pointsToBeCarryForwrd;

  @NonNull
  public final TextView pointsToRedem;

  @NonNull
  public final TextView redeemablePointContainer;

  @NonNull
  public final TextView redeemablePointNominal;

  @NonNull
  public final TextView redeemablePointToBePaid;

  @NonNull
  public final TextView soa;

  @NonNull
  public final LinearLayout soaLayoutData;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView totalEarnedConatiner;

  @NonNull
  public final TextView totalEarnedNominal;

  @NonNull
  public final TextView totalEarnedRedeemable;

  @NonNull
  public final TextView withDehireScanContianerQty;

  @NonNull
  public final TextView withScanNominal;

  @NonNull
  public final TextView withScanRedeemable;

  @NonNull
  public final TextView withoutDehireScanContianerQty;

  @NonNull
  public final TextView withoutScanNominal;

  @NonNull
  public final TextView withoutScanRedeemable;

  /**
   * Called only from bind, after all lookups. Its parameter list and bind's argument list must
   * stay in the same order: most parameters are TextView, so swapping two would still compile yet
   * bind fields to the wrong views.
   */
  private FragmentStatementOfAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BonuslRedeemable, @NonNull TextView InboundWithDehireBeforePeriod,
      @NonNull TextView InboundWithDehireBeforePeriodQuantity,
      @NonNull TextView InboundWithDehireBeforePeriodQuantityy,
      @NonNull TextView InboundWithDehireInPeriod,
      @NonNull TextView InboundWithDehireInPeriodQuantity,
      @NonNull TextView PointsToBeCarriedContainerQty, @NonNull TextView PointsToBeCarriedNominal,
      @NonNull TextView RedeemablePointsEarned, @NonNull TextView assignedDate,
      @NonNull TextView companyLegalName, @NonNull TextView containerDamageContainerQty,
      @NonNull TextView containerDamageNomianl, @NonNull TextView containerDamagedRedeemPoints,
      @NonNull TextView containerInBoundContainerQty,
      @NonNull TextView containerInboundNominalPoint,
      @NonNull TextView containerInboundRedeenable, @NonNull TextView containerNominalPoint,
      @NonNull TextView containerRedeemablePoint, @NonNull TextView containerScannedQty,
      @NonNull TextView earningReceived, @NonNull TextView earningToBeReceive,
      @NonNull LinearLayout emptySoaLayoutData, @NonNull CardView linearLayout4,
      @NonNull TextView manualAdjustmentRedeemPoints,
      @NonNull TextView manualAdjustmnetContainer, @NonNull TextView manualNominal,
      @NonNull TextView membershipId, @NonNull TextView notionPointOpeningBalance,
      @NonNull TextView openingBalanceReddemPoints,
      @NonNull TextView openingPointBalanceContainer, @NonNull LinearLayout pdfLl,
      @NonNull Spinner periodAssessment, @NonNull TextView pointsToBeCarried,
      @NonNull TextView pointsToBeCarryForwrd, @NonNull TextView pointsToRedem,
      @NonNull TextView redeemablePointContainer, @NonNull TextView redeemablePointNominal,
      @NonNull TextView redeemablePointToBePaid, @NonNull TextView soa,
      @NonNull LinearLayout soaLayoutData, @NonNull TextView textView3,
      @NonNull TextView totalEarnedConatiner, @NonNull TextView totalEarnedNominal,
      @NonNull TextView totalEarnedRedeemable, @NonNull TextView withDehireScanContianerQty,
      @NonNull TextView withScanNominal, @NonNull TextView withScanRedeemable,
      @NonNull TextView withoutDehireScanContianerQty, @NonNull TextView withoutScanNominal,
      @NonNull TextView withoutScanRedeemable) {
    // Only assigns; no view is checked here, because the null checks happen in bind before this
    // runs.
    this.rootView = rootView;
    this.BonuslRedeemable = BonuslRedeemable;
    this.InboundWithDehireBeforePeriod = InboundWithDehireBeforePeriod;
    this.InboundWithDehireBeforePeriodQuantity = InboundWithDehireBeforePeriodQuantity;
    this.InboundWithDehireBeforePeriodQuantityy = InboundWithDehireBeforePeriodQuantityy;
    this.InboundWithDehireInPeriod = InboundWithDehireInPeriod;
    this.InboundWithDehireInPeriodQuantity = InboundWithDehireInPeriodQuantity;
    this.PointsToBeCarriedContainerQty = PointsToBeCarriedContainerQty;
    this.PointsToBeCarriedNominal = PointsToBeCarriedNominal;
    this.RedeemablePointsEarned = RedeemablePointsEarned;
    this.assignedDate = assignedDate;
    this.companyLegalName = companyLegalName;
    this.containerDamageContainerQty = containerDamageContainerQty;
    this.containerDamageNomianl = containerDamageNomianl;
    this.containerDamagedRedeemPoints = containerDamagedRedeemPoints;
    this.containerInBoundContainerQty = containerInBoundContainerQty;
    this.containerInboundNominalPoint = containerInboundNominalPoint;
    this.containerInboundRedeenable = containerInboundRedeenable;
    this.containerNominalPoint = containerNominalPoint;
    this.containerRedeemablePoint = containerRedeemablePoint;
    this.containerScannedQty = containerScannedQty;
    this.earningReceived = earningReceived;
    this.earningToBeReceive = earningToBeReceive;
    this.emptySoaLayoutData = emptySoaLayoutData;
    this.linearLayout4 = linearLayout4;
    this.manualAdjustmentRedeemPoints = manualAdjustmentRedeemPoints;
    this.manualAdjustmnetContainer = manualAdjustmnetContainer;
    this.manualNominal = manualNominal;
    this.membershipId = membershipId;
    this.notionPointOpeningBalance = notionPointOpeningBalance;
    this.openingBalanceReddemPoints = openingBalanceReddemPoints;
    this.openingPointBalanceContainer = openingPointBalanceContainer;
    this.pdfLl = pdfLl;
    this.periodAssessment = periodAssessment;
    this.pointsToBeCarried = pointsToBeCarried;
    this.pointsToBeCarryForwrd = pointsToBeCarryForwrd;
    this.pointsToRedem = pointsToRedem;
    this.redeemablePointContainer = redeemablePointContainer;
    this.redeemablePointNominal = redeemablePointNominal;
    this.redeemablePointToBePaid = redeemablePointToBePaid;
    this.soa = soa;
    this.soaLayoutData = soaLayoutData;
    this.textView3 = textView3;
    this.totalEarnedConatiner = totalEarnedConatiner;
    this.totalEarnedNominal = totalEarnedNominal;
    this.totalEarnedRedeemable = totalEarnedRedeemable;
    this.withDehireScanContianerQty = withDehireScanContianerQty;
    this.withScanNominal = withScanNominal;
    this.withScanRedeemable = withScanRedeemable;
    this.withoutDehireScanContianerQty = withoutDehireScanContianerQty;
    this.withoutScanNominal = withoutScanNominal;
    this.withoutScanRedeemable = withoutScanRedeemable;
  }

  /**
   * Required by ViewBinding; returns the same root on each call, the view produced by inflate or
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root is created detached. Because the inflater gets
   * no parent, the root's own layout_ attributes are not turned into layout params until the root
   * is added to a container.
   */
  @NonNull
  public static FragmentStatementOfAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false the null parent is never dereferenced, so this call cannot hit the
    // addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * Uses the given parent only for layout params, then attaches by hand if asked. The parent must
   * be non-null whenever attachToParent is true, since it is dereferenced directly.
   */
  @NonNull
  public static FragmentStatementOfAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false: with true, LayoutInflater returns the parent rather than the
    // new root, and bind would then search from the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_statement_of_account, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the inflated layout while still
      // adding it as the parent's last child.
      parent.addView(root);
    }
    // Any exception from bind reaches the caller of inflate unchanged.
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one from inflate, as long as every id below is present
   * with a compatible view class and the root is a ConstraintLayout. Failure is all-or-nothing:
   * either every field is filled, or an exception is thrown and nothing is returned.
   */
  @NonNull
  public static FragmentStatementOfAccountBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // The labelled block acts as a single exit. Each failed check breaks out while id still holds
    // the id just tried, and full success returns from inside the block, so the code after it runs
    // only for a missing view. The label and the later String local can share a name because Java
    // keeps labels in their own namespace.
    missingId: {
      // Lookup order decides only which id gets reported: if both soa and textView3 were absent,
      // soa is tried first and the block is left there, so textView3 is never searched.
      id = R.id.BonuslRedeemable;
      TextView BonuslRedeemable = ViewBindings.findChildViewById(rootView, id);
      if (BonuslRedeemable == null) {
        break missingId;
      }

      id = R.id.InboundWithDehireBeforePeriod;
      TextView InboundWithDehireBeforePeriod = ViewBindings.findChildViewById(rootView, id);
      if (InboundWithDehireBeforePeriod == null) {
        break missingId;
      }

      id = R.id.InboundWithDehireBeforePeriodQuantity;
      TextView InboundWithDehireBeforePeriodQuantity = ViewBindings.findChildViewById(rootView, id);
      if (InboundWithDehireBeforePeriodQuantity == null) {
        break missingId;
      }

      id = R.id.InboundWithDehireBeforePeriodQuantityy;
      TextView InboundWithDehireBeforePeriodQuantityy = ViewBindings.findChildViewById(rootView, id);
      if (InboundWithDehireBeforePeriodQuantityy == null) {
        break missingId;
      }

      id = R.id.InboundWithDehireInPeriod;
      TextView InboundWithDehireInPeriod = ViewBindings.findChildViewById(rootView, id);
      if (InboundWithDehireInPeriod == null) {
        break missingId;
      }

      id = R.id.InboundWithDehireInPeriodQuantity;
      TextView InboundWithDehireInPeriodQuantity = ViewBindings.findChildViewById(rootView, id);
      if (InboundWithDehireInPeriodQuantity == null) {
        break missingId;
      }

      id = R.id.PointsToBeCarriedContainerQty;
      TextView PointsToBeCarriedContainerQty = ViewBindings.findChildViewById(rootView, id);
      if (PointsToBeCarriedContainerQty == null) {
        break missingId;
      }

      id = R.id.PointsToBeCarriedNominal;
      TextView PointsToBeCarriedNominal = ViewBindings.findChildViewById(rootView, id);
      if (PointsToBeCarriedNominal == null) {
        break missingId;
      }

      id = R.id.RedeemablePointsEarned;
      TextView RedeemablePointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (RedeemablePointsEarned == null) {
        break missingId;
      }

      id = R.id.assignedDate;
      TextView assignedDate = ViewBindings.findChildViewById(rootView, id);
      if (assignedDate == null) {
        break missingId;
      }

      id = R.id.companyLegalName;
      TextView companyLegalName = ViewBindings.findChildViewById(rootView, id);
      if (companyLegalName == null) {
        break missingId;
      }

      id = R.id.containerDamageContainerQty;
      TextView containerDamageContainerQty = ViewBindings.findChildViewById(rootView, id);
      if (containerDamageContainerQty == null) {
        break missingId;
      }

      id = R.id.containerDamageNomianl;
      TextView containerDamageNomianl = ViewBindings.findChildViewById(rootView, id);
      if (containerDamageNomianl == null) {
        break missingId;
      }

      id = R.id.containerDamagedRedeemPoints;
      TextView containerDamagedRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (containerDamagedRedeemPoints == null) {
        break missingId;
      }

      id = R.id.containerInBoundContainerQty;
      TextView containerInBoundContainerQty = ViewBindings.findChildViewById(rootView, id);
      if (containerInBoundContainerQty == null) {
        break missingId;
      }

      id = R.id.containerInboundNominalPoint;
      TextView containerInboundNominalPoint = ViewBindings.findChildViewById(rootView, id);
      if (containerInboundNominalPoint == null) {
        break missingId;
      }

      id = R.id.containerInboundRedeenable;
      TextView containerInboundRedeenable = ViewBindings.findChildViewById(rootView, id);
      if (containerInboundRedeenable == null) {
        break missingId;
      }

      id = R.id.containerNominalPoint;
      TextView containerNominalPoint = ViewBindings.findChildViewById(rootView, id);
      if (containerNominalPoint == null) {
        break missingId;
      }

      id = R.id.containerRedeemablePoint;
      TextView containerRedeemablePoint = ViewBindings.findChildViewById(rootView, id);
      if (containerRedeemablePoint == null) {
        break missingId;
      }

      id = R.id.containerScannedQty;
      TextView containerScannedQty = ViewBindings.findChildViewById(rootView, id);
      if (containerScannedQty == null) {
        break missingId;
      }

      id = R.id.earningReceived;
      TextView earningReceived = ViewBindings.findChildViewById(rootView, id);
      if (earningReceived == null) {
        break missingId;
      }

      id = R.id.earningToBeReceive;
      TextView earningToBeReceive = ViewBindings.findChildViewById(rootView, id);
      if (earningToBeReceive == null) {
        break missingId;
      }

      // Containers are required as strictly as the TextViews: an absent emptySoaLayoutData stops
      // binding here, just like any missing label.
      id = R.id.emptySoaLayoutData;
      LinearLayout emptySoaLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (emptySoaLayoutData == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // The generic lookup is cast to CardView at this assignment, so a view of another class
      // under this id throws ClassCastException here, and the missing-id report below is never
      // reached.
      CardView linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.manualAdjustmentRedeemPoints;
      TextView manualAdjustmentRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (manualAdjustmentRedeemPoints == null) {
        break missingId;
      }

      id = R.id.manualAdjustmnetContainer;
      TextView manualAdjustmnetContainer = ViewBindings.findChildViewById(rootView, id);
      if (manualAdjustmnetContainer == null) {
        break missingId;
      }

      id = R.id.manualNominal;
      TextView manualNominal = ViewBindings.findChildViewById(rootView, id);
      if (manualNominal == null) {
        break missingId;
      }

      id = R.id.membershipId;
      TextView membershipId = ViewBindings.findChildViewById(rootView, id);
      if (membershipId == null) {
        break missingId;
      }

      id = R.id.notionPointOpeningBalance;
      TextView notionPointOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (notionPointOpeningBalance == null) {
        break missingId;
      }

      id = R.id.openingBalanceReddemPoints;
      TextView openingBalanceReddemPoints = ViewBindings.findChildViewById(rootView, id);
      if (openingBalanceReddemPoints == null) {
        break missingId;
      }

      id = R.id.openingPointBalanceContainer;
      TextView openingPointBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (openingPointBalanceContainer == null) {
        break missingId;
      }

      // The id is written pdf_ll while the field and constructor parameter are pdfLl; the two
      // spellings have to be kept in step by hand when either changes.
      id = R.id.pdf_ll;
      LinearLayout pdfLl = ViewBindings.findChildViewById(rootView, id);
      if (pdfLl == null) {
        break missingId;
      }

      id = R.id.periodAssessment;
      // As with the CardView, assigning to a Spinner local checks the class, so another widget
      // under this id fails with ClassCastException.
      Spinner periodAssessment = ViewBindings.findChildViewById(rootView, id);
      if (periodAssessment == null) {
        break missingId;
      }

      // Another underscore id feeding a camel-case field; renaming the id means editing this
      // constant, not the field.
      id = R.id.points_to_be_carried;
      TextView pointsToBeCarried = ViewBindings.findChildViewById(rootView, id);
      if (pointsToBeCarried == null) {
        break missingId;
      }

      id = R.id.pointsToBeCarryForwrd;
      TextView pointsToBeCarryForwrd = ViewBindings.findChildViewById(rootView, id);
      if (pointsToBeCarryForwrd == null) {
        break missingId;
      }

      id = R.id.pointsToRedem;
      TextView pointsToRedem = ViewBindings.findChildViewById(rootView, id);
      if (pointsToRedem == null) {
        break missingId;
      }

      id = R.id.redeemablePointContainer;
      TextView redeemablePointContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemablePointContainer == null) {
        break missingId;
      }

      id = R.id.redeemablePointNominal;
      TextView redeemablePointNominal = ViewBindings.findChildViewById(rootView, id);
      if (redeemablePointNominal == null) {
        break missingId;
      }

      // Bound from redeemable_point_to_be_paid; the field name is that id written in camel case.
      id = R.id.redeemable_point_to_be_paid;
      TextView redeemablePointToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (redeemablePointToBePaid == null) {
        break missingId;
      }

      id = R.id.soa;
      TextView soa = ViewBindings.findChildViewById(rootView, id);
      if (soa == null) {
        break missingId;
      }

      id = R.id.soaLayoutData;
      LinearLayout soaLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (soaLayoutData == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.totalEarnedConatiner;
      TextView totalEarnedConatiner = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnedConatiner == null) {
        break missingId;
      }

      id = R.id.totalEarnedNominal;
      TextView totalEarnedNominal = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnedNominal == null) {
        break missingId;
      }

      id = R.id.totalEarnedRedeemable;
      TextView totalEarnedRedeemable = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnedRedeemable == null) {
        break missingId;
      }

      id = R.id.withDehireScanContianerQty;
      TextView withDehireScanContianerQty = ViewBindings.findChildViewById(rootView, id);
      if (withDehireScanContianerQty == null) {
        break missingId;
      }

      id = R.id.withScanNominal;
      TextView withScanNominal = ViewBindings.findChildViewById(rootView, id);
      if (withScanNominal == null) {
        break missingId;
      }

      id = R.id.withScanRedeemable;
      TextView withScanRedeemable = ViewBindings.findChildViewById(rootView, id);
      if (withScanRedeemable == null) {
        break missingId;
      }

      id = R.id.withoutDehireScanContianerQty;
      TextView withoutDehireScanContianerQty = ViewBindings.findChildViewById(rootView, id);
      if (withoutDehireScanContianerQty == null) {
        break missingId;
      }

      id = R.id.withoutScanNominal;
      TextView withoutScanNominal = ViewBindings.findChildViewById(rootView, id);
      if (withoutScanNominal == null) {
        break missingId;
      }

      id = R.id.withoutScanRedeemable;
      // Last lookup; once it succeeds every local is non-null, and the constructor call below can
      // run.
      TextView withoutScanRedeemable = ViewBindings.findChildViewById(rootView, id);
      if (withoutScanRedeemable == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child exists. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentStatementOfAccountBinding((ConstraintLayout) rootView, BonuslRedeemable,
          InboundWithDehireBeforePeriod, InboundWithDehireBeforePeriodQuantity,
          InboundWithDehireBeforePeriodQuantityy, InboundWithDehireInPeriod,
          InboundWithDehireInPeriodQuantity, PointsToBeCarriedContainerQty, PointsToBeCarriedNominal,
          RedeemablePointsEarned, assignedDate, companyLegalName, containerDamageContainerQty,
          containerDamageNomianl, containerDamagedRedeemPoints, containerInBoundContainerQty,
          containerInboundNominalPoint, containerInboundRedeenable, containerNominalPoint,
          containerRedeemablePoint, containerScannedQty, earningReceived, earningToBeReceive,
          emptySoaLayoutData, linearLayout4, manualAdjustmentRedeemPoints,
          manualAdjustmnetContainer, manualNominal, membershipId, notionPointOpeningBalance,
          openingBalanceReddemPoints, openingPointBalanceContainer, pdfLl, periodAssessment,
          pointsToBeCarried, pointsToBeCarryForwrd, pointsToRedem, redeemablePointContainer,
          redeemablePointNominal, redeemablePointToBePaid, soa, soaLayoutData, textView3,
          totalEarnedConatiner, totalEarnedNominal, totalEarnedRedeemable,
          withDehireScanContianerQty, withScanNominal, withScanRedeemable,
          withoutDehireScanContianerQty, withoutScanNominal, withoutScanRedeemable);
    }
    // Reached only by a break, with id naming the first missing view. getResourceName gives the
    // full package:type/entry form, so a missing soa view yields "<package>:id/soa" here. An id
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No null is dereferenced here; NullPointerException is thrown explicitly so callers see one
    // exception type for any missing view, with its resource name in the message, for example
    // "Missing required view with ID: <package>:id/soa".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
