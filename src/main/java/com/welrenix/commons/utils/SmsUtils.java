/*
 * Validates and sends one SMS text to a list of mobile numbers through a SOAP SMS service stub,
 * returning either a status from the service or a Chinese failure message. The constructor fixes a
 * send window from the creation time. sendSms checks its inputs in order, builds one SmsMessages
 * batch with a timestamp task id and one SmsMessage per number, and submits it with the given
 * credentials. The getters and setters expose the window strings, and main runs a sample send with
 * an HMAC token as content.
 */
package com.welrenix.commons.utils;

import com.welrenix.commons.security.utils.AccessTokenUtils;
import com.welrenix.commons.security.utils.pp.UserIdentify;
import com.wisdom.sms.net.http.Response;
import com.wisdom.sms.net.http.SmsServiceServiceLocator;
import com.wisdom.sms.net.http.SmsServiceSoapBindingStub;
import com.wisdom.sms.net.messages.SmsMessage;
import com.wisdom.sms.net.messages.SmsMessages;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import javax.xml.rpc.ServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsUtils
{
	
	private final static Logger LOGGER = LoggerFactory.getLogger(SmsUtils.class);
	
    /**
     * The window fields hold "yyyy-MM-dd" dates and "HH:mm" times set by the constructor; the
     * setters replace them as plain strings without checking the format.
     */
    private String beginDate;

    private String beginTime;

    private String endDate;

    private String endTime;

    
    /**
     * The window runs from 20 minutes before creation to 240 minutes after. An object created at
     * 22:30 gets begin 22:10 on the same date and end 02:30 on the next date, so endDate can
     * differ from beginDate.
     */
    public SmsUtils()
    {
        Calendar calBegin = Calendar.getInstance();
        calBegin.add(Calendar.MINUTE, -20);
        SimpleDateFormat formatdate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formattime = new SimpleDateFormat("HH:mm");

        this.beginDate = formatdate.format(calBegin.getTime());
        this.beginTime = formattime.format(calBegin.getTime());
        Calendar calEnd = Calendar.getInstance();
        calEnd.add(Calendar.MINUTE, 240);
        this.endDate = formatdate.format(calEnd.getTime());
        this.endTime = formattime.format(calEnd.getTime());
    }

    /**
     * 发送短信接口
     * 
     * @param serviceId
     * @param organIdForSms
     * @param userId
     * @param password
     * @param organIdForLogin
     * @param sendTarget
     * @param sendContent
     * @return 发送返回的状态，或失败原因
     */
    public String sendSms(String serviceId, String organIdForSms, String userId, String password,
            String organIdForLogin, List<String> sendTarget, String sendContent)
    {

        // The checks run in this order, and the first one that fails returns its message without
        // sending; organIdForLogin is not checked here.
        if (serviceId == null || serviceId.equals(""))
        {
            return "失败,服务类型不能为空！";
        }

        if (organIdForSms == null || organIdForSms.equals(""))
        {
            return "失败,机构代码不能为空！";
        }

        if (userId == null || userId.equals(""))
        {
            return "失败,发送用户用户名不能为空！";
        }

        if (password == null || password.equals(""))
        {
            return "失败,发送用户用户密码不能为空！";
        }

        if (sendTarget == null || sendTarget.isEmpty())
        {
            return "失败,接收目标不能为空！";
        }

        if (sendContent == null || sendContent.equals(""))
        {
            return "失败,短信内容不能为空！";
        }

        // 手机号码校验
        for (String mobile : sendTarget)
        {
            // Each number must be exactly 11 characters long and begin with "1"; the first number
            // that fails ends the call with its message.
            if (mobile.length() != 11)
            {
                return "失败，手机号码必须为11位！";
            }
            if (!mobile.startsWith("1"))
            {
                return "失败，不合法的手机号码" + mobile + "，正确手机号码应为以1开头的11位的手机号码！";
            }
        }

        // 短信发送接口
        SmsServiceSoapBindingStub binding = null;
        try
        {
            binding = (SmsServiceSoapBindingStub) new SmsServiceServiceLocator().getSmsService();

        }
        catch (ServiceException e)
        {
            e.printStackTrace();
        }
        binding.setTimeout(60000);
        Response value = null;
        SmsMessages msgs = new SmsMessages();
        msgs.setOrganizationId(organIdForLogin);
        // The task id is the current time to the millisecond, as built by getTaskid.
        msgs.setSmTaskID(this.getTaskid());
        msgs.setExtension("true");
        msgs.setServiceType(serviceId);
        // The batch uses the window dates but fixed times that cover the whole day, so beginTime
        // and endTime from the constructor are printed below rather than sent.
        msgs.setStartDate(this.getBeginDate());
        msgs.setStartTime("00:01");
        msgs.setEndDate(this.getEndDate());
        msgs.setEndTime("23:59");
        System.out.println("开始发送：" + this.getBeginTime());
        System.out.println("结束发送：" + this.getEndTime());
        Vector<SmsMessage> vec = new Vector<SmsMessage>();
        // One message is added per number, in list order, each with the same content and SMS
        // organization code.
        for (String mobile : sendTarget)
        {
            SmsMessage msg = new SmsMessage();
            msg.setReceiver(mobile);
            msg.setContents(sendContent);
            msg.setOrgCode(organIdForSms);
            vec.add(msg);
        }
        msgs.setMessages(vec.toArray(new SmsMessage[vec.size()]));
        try
        {
            // The status string from the response becomes the result; any exception from the call
            // or from reading the response returns the exception text with a prefix instead.
            value = binding.sendSMS(userId, password, msgs);
            
            LOGGER.debug("return message is: " + value.getMessage());
            
            return value.getStatus();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return "短信发送异常: " + ex.getMessage();
        }
    }

    /**
     * Formats the current time as yyyyMMddHHmmssSSS, which is 17 digits, so two batches built in
     * the same millisecond get the same id.
     */
    private String getTaskid()
    {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return format.format(date);
    }

    public String getBeginDate()
    {
        return beginDate;
    }

    public void setBeginDate(String beginDate)
    {
        this.beginDate = beginDate;
    }

    public String getBeginTime()
    {
        return beginTime;
    }

    public void setBeginTime(String beginTime)
    {
        this.beginTime = beginTime;
    }

    public String getEndDate()
    {
        return endDate;
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    /**
     * Sample run: builds a token for a weixin user identity, sends it with a trailing newline to
     * one number, then prints a time 20 minutes back and the elapsed milliseconds.
     */
    public static void main(String[] args)
    {
    	long start=System.currentTimeMillis();
    	System.out.println(System.currentTimeMillis());
        SmsUtils smsapi = new SmsUtils();
        List<String> hs = new ArrayList<String>(1);
        hs.add("13800000000");

        UserIdentify uid = new UserIdentify(UserIdentify.UserType.weixin,"1231235345234234");
        
        String code = AccessTokenUtils.newToken(uid, "<secret-key>");
         

        System.out
                .println("返回的状态："
                        + smsapi.sendSms("18", "03", "sms_user", "<password>", "03", hs,
                                code+"\n"));

        Calendar calbegin = Calendar.getInstance();
        calbegin.add(Calendar.MINUTE, -20);
        SimpleDateFormat formattime = new SimpleDateFormat("HH:mm");

        System.out.println(formattime.format(calbegin.getTime()));
        
        long end=System.currentTimeMillis();
       System.out.println(System.currentTimeMillis());
       System.out.println(end-start);
    }
}
