/*
 * Collects constant identifiers and key strings for the app, the CP channel, the game and payment
 * in one interface, so any class can read them by name. Interface fields are implicitly public
 * static final, so fields written without modifiers, such as game_priv_key and pay_pub_key, behave
 * the same as those that spell the modifiers out.
 */
package com.cynetro.huawei;

public interface IEvnValues {
    // 游戏的应用ID
    public static final String appId = "YOUR_APP_ID";
    // CP端渠道ID
    public static final String cpId = "YOUR_CP_ID";
    // 游戏的应用私钥
     String game_priv_key = "YOUR_GAME_PRIVATE_KEY";

    // 支付公钥
    String pay_pub_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkhp3AMvI1nXo5HjwM2I8NWKLRawsL5Z5inogSfCK1oqfvMfi3r7aPJ+2TZgLhz1fs41KehPdQeXnM7jjfJSD1TR/LP8mWYAbdsxkpTB5f7zXcWezZRj+dRo2eme+DFIJ9I3PvxLEn0LumvEkYU4AEQEoS54bLPxUHZKwS7mtXrl0xeoSHDOjWVeQT9C1mqzpW/AO4k+yiQ6Mqx+HHnCXkIh0UErM6BOUs2rgY07V+pRNzkEeuorhsQfjHhDcno0Xkv7y8WxGbAPHjhFN7INnG4tpXaaS8KH748ybtpB5l8ZJUDd34B2Jko9Vf9mepWhoCsU1MVcDyfd7XRz/eJaAyQIDAQAB";
    // 支付私钥
    String pay_priv_key = "YOUR_PAY_PRIVATE_KEY";
    // 游戏的应用公钥
    public static final String game_public_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsF7E9WnErHSZ98guVRDkMkv+KlWlJJPNo00IFgU9V4AR4EVETKvlr2FiLL/En8PtR2qWeQraHvcJZEeTR735IMa4se6mlebUGeYDPdjwrUzF0sXLJUvAPIlravSdNKYieR8LE5eEU5E4Ne/wRGEkujncMIr05LbFE7nswZ2vhaY5tVy/i//9IUYK3PdTLsJop8ENDDJYw9uIp0tVm23G+fsSP8Ln1TS/na1QKKJ+MhtpB9jxGkukSi8UdhE1618MDFZGYjztC7OuqcTyWKb6oYL5yuUoTFD7m9B9fidek/0+cFDhiEXrUW6hTdZWtY9zQFBsKdhCShRR2eob+IJ2gwIDAQAB";
}
