// Stand-in for the recharge SDK's order (a billing service, not rebuilt).
package cn.m4399.recharge;

public class RechargeOrder {
}
