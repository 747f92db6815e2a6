package com.telrelix.PaymentSdkV2.Payments.Sms;

/**
 * What a charge paid for; the SMS screen keeps no such record yet.
 */
public class PayInfo {
}
