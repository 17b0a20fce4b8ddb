/*
 * Final subclass that reuses VoucherStatus date and status formatting unchanged.
 */
package app.model.points;

public final class VoucherStatusItem extends VoucherStatus {}
