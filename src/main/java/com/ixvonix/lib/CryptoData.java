package com.ixvonix.lib;

/** How a sample is encrypted: key, iv, mode, sub-sample sizes and block pattern. */
public final class CryptoData {
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int encryptedBlocks;
    public int clearBlocks;
}
