package com.game.main;

/**
 * (必须)必须填写
 */
public class IappayConfig {

    /**
     * appid，应用id（必须）
     * */
    public static final String appid = "YOUR_APP_ID";
    /**
     * RSA签名用的商户私钥
     * */
    public static final String privateKey = "YOUR_PRIVATE_KEY";
    /**(必须)SDK所要使用的公钥<br>
     * 用于验证服务端返回的支付信息
     */
    public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCqjcdduZlK/DNAc1FNnekpug5stTQ55VHNvCdSup3hMOFxbRiFheOC+uly13ZepQsgJoa6x+iBmkwZHuZw0P+G8k1Npq+/2ZqCsv9MpmI24KXnrkPO5P5UCjqiCkA4Yg3+u9ea9E714qZfNqUDPo7ALA9Q/yj8qCXBnU3ds/2spwIDAQAB";

}
