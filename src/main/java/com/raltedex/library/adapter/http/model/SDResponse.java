package com.raltedex.library.adapter.http.model;

/**
 * A reply as the HTTP layer hands it to a callback: the reply text, or the failure when the
 * request did not get one.
 */
public class SDResponse
{
    private String result;
    private String decryptedResult;
    private Throwable throwable;

    public String getResult()
    {
        return result;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    public String getDecryptedResult()
    {
        return decryptedResult;
    }

    public void setDecryptedResult(String decryptedResult)
    {
        this.decryptedResult = decryptedResult;
    }

    public Throwable getThrowable()
    {
        return throwable;
    }

    public void setThrowable(Throwable throwable)
    {
        this.throwable = throwable;
    }
}
