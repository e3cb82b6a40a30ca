#!/usr/bin/env python3
# Stands in for the driver app's backend (HTTP API, Qiniu upload host and back office) on this machine.
# In memory, standard library only. Publishes MQTT messages to the local mosquitto with mosquitto_pub
# and reads the drivers' location topics with mosquitto_sub; draws QR codes with qrencode. See shared/reference/api.md.
# Run: python3 server.py [--port N] (or env STUB_PORT; default 8090). Seed driver: 13800000000, approved.
# Admin (GET or POST, form or JSON; same envelope), all under /admin/:
#   reset | sms?mobile= | driver?mobile=|driverId= | face (loginFlag, firstFlag, randFlag)
#   verify (mobile|driverId, status 8000|9000, remark) | vehicle (same: decides the pending vehicle change)
#   dispatch | exclusive | offer  -> new order pushed as DispatchOrder / ExclusiveOrder / DispatchSubOrder to
#       mobile|driverId, or to the nearest online driver (offer: every online driver); optional passengerMobile,
#       passengerName, fromLatLng/toLatLng ("lat;lng"), departurePlace, destination, usedCarTime
#   pay | cancel | finish | report (orderId; report records the driver's 报备 on it) | black (mobile|driverId)
#   flight_trip (mobile|driverId, type 1000|2000, classify 1000|2000, allowanceMoney, passengers [{contactName, contactMobile,
#       num, price, payStatus 1000|2000, detailAddress, lat, lng}]; assigned to that driver)
#   bus_trip (mobile|driverId, pickTime, routeName, passengers [{contactName, contactMobile, num, ...}])
#   promote (status: what /activity/hxz/promoteStatus answers until the next reset; "10" starts the promotion)
import base64
import calendar
import hashlib
import json
import math
import mimetypes
import os
import queue
import random
import signal
import subprocess
import sys
import threading
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit, unquote

PORT = int(os.environ.get("STUB_PORT", "8090"))
MQTT_HOST = os.environ.get("STUB_MQTT_HOST", "localhost")
MQTT_PORT = os.environ.get("STUB_MQTT_PORT", "1883")
LOCATION_TOPICS = ["mtslv2/DRIVERS/DISPATCH/LOCATION", "mtslv2/DRIVERS/FLIGHT/LOCATION"]
SEED_MOBILE = "13800000000"
TOKEN_CODES = ("9020", "9110")

LOCK = threading.RLock()
S = {}


def now():
    return int(time.time())


def fmt_time(t, f="%Y-%m-%d %H:%M:%S"):
    return time.strftime(f, time.localtime(t))


def new_id():
    S["seq"] += 1
    return str(S["seq"])


def to_int(v, d=0):
    try:
        return int(float(v))
    except (TypeError, ValueError):
        return d


def to_float(v, d=0.0):
    try:
        return float(v)
    except (TypeError, ValueError):
        return d


def s(v):
    return "" if v is None else str(v)


def latlng(v):
    parts = s(v).split(";")
    if len(parts) < 2:
        return 0.0, 0.0
    return to_float(parts[0]), to_float(parts[-1])


class Err(Exception):
    def __init__(self, code, message, **extra):
        super().__init__(message)
        self.code, self.message, self.extra = code, message, extra


# ---------------------------------------------------------------- state

def reset():
    S.clear()
    S.update(seq=100000, drivers={}, by_mobile={}, tokens={}, sms={}, orders={}, trips={}, flight_orders={},
             payments={}, bus_trips={}, bus_orders={}, uploads={}, face={
                 "settings": {"loginFlag": 0, "firstFlag": 0, "randFlag": 0},
                 "authTimes": {"failNums": 5, "waitMin": 10}},
             activities=[], geofences=[], promote_status="0",
             banks=[{"id": str(i + 1), "bank_name": n, "bank_id": c} for i, (n, c) in enumerate(
                 [("中国工商银行", "ICBC"), ("中国农业银行", "ABC"), ("中国银行", "BOC"), ("中国建设银行", "CCB"),
                  ("交通银行", "BCM"), ("招商银行", "CMB")])])
    d = new_driver(SEED_MOBILE)
    d["user"].update(verifyStatus=8000, familyName="张", givenName="师傅", userName="张师傅", gender=1,
                     idNo="110101199001011234", nation="汉")
    d["driver"].update(addressCode="110100", operationModel=2, driverType="C1", hasNetworkLicense=1)
    d["vehicle"] = new_vehicle({"vehicleNo": "京A12345", "brand": "大众", "series": "朗逸", "seats": "5",
                                "fuelType": "1", "vehicleColor": "白色"})


def new_driver(mobile):
    did = new_id()
    d = {"id": did, "mobile": mobile, "blocked": False, "online": False, "modes": {}, "lat": 0.0, "lng": 0.0,
         "acode": "", "lock": None, "current": None, "offered": None, "clientId": None,
         "workSince": None, "workSeconds": [], "faceFails": 0, "faceBlockUntil": 0,
         "balance": {10: 0.0, 30: 0.0}, "ledger": [], "card": None, "change": None,
         "user": {"id": did, "token": "", "verifyStatus": 1000, "baseStatus": 1000, "userName": mobile,
                  "mobile": mobile, "familyName": "", "givenName": "", "idNo": "", "nation": "", "gender": 9,
                  "idFront": "", "createTime": fmt_time(now())},
         "driver": {"addressCode": "", "operationModel": 2, "verifyRemark": "",
                    "driverCategory": "real,sub,flight,train,intercity", "driverType": "", "licenseFront": "",
                    "driverLicenseOn": "", "driverLicenseOff": "", "getdriverLicenseDate": "",
                    "driverLcStatus": 1, "driverNetLcStatus": 1, "hasNetworkLicense": 0, "networkPhoto": "",
                    "certificeNo": "", "networkCarProofOff": "", "networkCarProofOn": "",
                    "networkCarissueDate": "", "getNetworkCarproofDate": ""},
         "vehicle": None}
    S["drivers"][did] = d
    S["by_mobile"][mobile] = did
    return d


VEHICLE_KEYS = ("vehicleNo", "brand", "series", "fuelType", "vehicleColor", "certifyDateA", "driveLicenseFront",
                "driveLicenseBack", "netTransNo", "netTransDateStart", "netTransDateStop", "netTransRegDate",
                "netTransPhoto")


def new_vehicle(b, old=None):
    v = dict(old or {"carType": 1, "businessType": 1, "vehicleCategory": "", "driveLicenseStatus": 1,
                     "netTransStatus": 1, "hasNetCertificate": 0})
    for k in VEHICLE_KEYS:
        v[k] = s(b[k]) if k in b else v.get(k, "")
    v["seats"] = to_int(b.get("seats"), v.get("seats", 5))
    if "hasNetCertificate" in b:
        v["hasNetCertificate"] = to_int(b["hasNetCertificate"])
    if not v.get("carType"):
        v["carType"] = 1
    return v


def url_of(host, key):
    key = s(key)
    if not key or key.startswith("http"):
        return key
    return "http://%s/qiniu/%s" % (host, key)


def driver_view(d, host):
    u = dict(d["user"], idFront=url_of(host, d["user"]["idFront"]))
    dr = dict(d["driver"])
    for k in ("licenseFront", "networkPhoto"):
        dr[k] = url_of(host, dr[k])
    v = None
    if d["vehicle"]:
        v = dict(d["vehicle"])
        for k in ("driveLicenseFront", "driveLicenseBack", "netTransPhoto"):
            v[k] = url_of(host, v.get(k))
    return {"user": u, "driver": dr, "vehicle": v}


def find_driver(b):
    did = s(b.get("driverId"))
    if not did and b.get("mobile"):
        did = S["by_mobile"].get(s(b["mobile"]))
    d = S["drivers"].get(did or "")
    if d is None:
        raise Err("4004", "司机不存在")
    return d


# ---------------------------------------------------------------- MQTT

def mqtt_publish(topic, msg):
    try:
        subprocess.run(["mosquitto_pub", "-h", MQTT_HOST, "-p", MQTT_PORT, "-q", "1", "-t", topic,
                        "-m", json.dumps(msg, ensure_ascii=False)], timeout=10, check=False)
    except (OSError, subprocess.SubprocessError) as e:
        print("mosquitto_pub failed:", e, file=sys.stderr)


OUTBOX = queue.Queue()


def push(d, mtype, content):
    if not d.get("clientId"):
        return False
    msg = {"messageType": mtype, "sendId": "micro_dispatch", "targetId": d["id"], "sendTimeStamp": str(now()),
           "content": content}
    OUTBOX.put(("mtslv2/PRIVATE/" + d["clientId"], msg))
    return True


def publisher():
    while True:
        mqtt_publish(*OUTBOX.get())


SUB = {}


def location_reader():
    while True:
        try:
            args = ["mosquitto_sub", "-h", MQTT_HOST, "-p", MQTT_PORT]
            for t in LOCATION_TOPICS:
                args += ["-t", t]
            p = SUB["p"] = subprocess.Popen(args, stdout=subprocess.PIPE, stderr=subprocess.DEVNULL, text=True)
            for line in p.stdout:
                try:
                    m = json.loads(line)
                    c = m.get("content") or {}
                    did = s(c.get("driverId") or m.get("sendId"))
                    with LOCK:
                        d = S["drivers"].get(did)
                        if d is not None and c.get("lat") not in (None, ""):
                            d["lat"], d["lng"] = to_float(c.get("lat")), to_float(c.get("lng"))
                            d["acode"] = s(c.get("driverAcode")) or d["acode"]
                            d["locationTime"] = now()
                except (ValueError, AttributeError):
                    pass
            p.wait()
        except OSError as e:
            print("mosquitto_sub failed:", e, file=sys.stderr)
        time.sleep(2)


# ---------------------------------------------------------------- ride orders

def order_content(o):
    (dla, dlo), (tla, tlo) = latlng(o["fromLatLng"]), latlng(o["toLatLng"])
    return {"orderId": o["id"], "status": 0, "taskId": o["taskId"], "isCodeDispatch": o["isCodeDispatch"],
            "usedCarTime": o["usedCarTime"], "startTime": o["startTime"], "createdOrderTime": o["createdOrderTime"],
            "depAre": o["departurePlace"], "desAre": o["destination"], "depDistrictRoad": o["fromDistrictRoad"],
            "desDistrictRoad": o["toDistrictRoad"], "depLat": dla, "depLon": dlo, "desLat": tla, "desLon": tlo,
            "departureAcode": o["departureAcode"], "passengerPhone": o["passengerMobile"],
            "passengerNickName": o["passengerName"], "passengerId": o["passengerId"],
            "passengerTopic": o["passengerTopic"], "orderSource": s(o["source"]),
            "passengerIntoCarTime": o["passengerIntoCarTime"], "businessType": o["businessType"],
            "carType": o["carType"], "serviceId": o["serviceId"], "terminalId": o["terminalId"],
            "trackId": o["trackId"], "type": 0, "classify": 0, "peopleNums": 1, "tripId": ""}


def distance_km(o):
    (a, b), (c, e) = latlng(o["fromLatLng"]), latlng(o["toLatLng"])
    r = math.radians
    h = math.sin(r(c - a) / 2) ** 2 + math.cos(r(a)) * math.cos(r(c)) * math.sin(r(e - b) / 2) ** 2
    return 2 * 6371 * math.asin(math.sqrt(h))


def create_order(b, mtype):
    oid = new_id()
    t = now()
    aging = 2000 if mtype == "DispatchSubOrder" else 1000
    mobile = s(b.get("passengerMobile") or "13900001234")
    o = {"id": oid, "status": 2000, "agingType": aging, "businessType": to_int(b.get("businessType"), 1),
         "carType": to_int(b.get("carType"), 1), "carTypeDesc": s(b.get("carTypeDesc") or "经济型"), "serviceType": 1,
         "source": to_int(b.get("source"), 1000), "terminal": "app", "driverId": "", "driverName": "",
         "driverMobile": "", "plateNumber": "", "passengerId": "p" + mobile,
         "passengerName": s(b.get("passengerName") or "乘客"), "passengerMobile": mobile,
         "departurePlace": s(b.get("departurePlace") or "天安门"), "destination": s(b.get("destination") or "北京南站"),
         "fromDistrictRoad": s(b.get("fromDistrictRoad") or "东城区"), "toDistrictRoad": s(b.get("toDistrictRoad") or "丰台区"),
         "departureAcode": s(b.get("departureAcode") or "110101"), "destinationAcode": s(b.get("destinationAcode") or "110106"),
         "fromLatLng": s(b.get("fromLatLng") or "39.908823;116.397470"),
         "toLatLng": s(b.get("toLatLng") or "39.865195;116.378545"), "city": "110100",
         "createdOrderTime": t, "usedCarTime": to_int(b.get("usedCarTime"), t + (3600 if aging == 2000 else 0)),
         "startTime": 0, "passengerIntoCarTime": 0, "driverArrivedTime": 0, "endTime": 0, "waitingTime": 0,
         "estimatedTime": 20, "mileage": 0.0, "totalMoney": 0.0, "payMoney": 0.0, "payStatus": 1000, "payType": 0,
         "payTime": 0, "startingFee": 0.0, "tripFee": 0.0, "mileageFee": 0.0, "periodTimeFee": 0.0,
         "longPeriodFee": 0.0, "waitingTimeFee": 0.0, "parkingFee": 0.0, "roadBridgeFee": 0.0, "otherFee": 0.0,
         "luckyFee": 0.0, "refundMoney": 0.0, "compensationMoney": 0.0, "cancelFee": 0.0, "cancelReason": "",
         "cancelRole": 0, "cancelTime": 0, "cancelType": 0, "feeConfirmTime": 0,
         "startingPeriodMilesTimePrice": "", "normalPeriodMilesTimePrice": "", "longPeriodMilesTimePrice": "",
         "drlNums": 0, "taskId": "t" + oid, "isCodeDispatch": "1" if mtype == "ExclusiveOrder" else "0",
         "passengerTopic": "mtslv2/PASSENGER/" + oid, "serviceId": 10000 + int(oid) % 1000,
         "terminalId": 20000 + int(oid) % 1000, "trackId": int(oid) % 1000 + 1, "offeredTo": []}
    S["orders"][oid] = o
    mode = "isSubMode" if aging == 2000 else "isRealMode"
    if b.get("driverId") or b.get("mobile"):
        targets = [find_driver(b)]
    else:
        free = [d for d in S["drivers"].values() if d["online"] and d["modes"].get(mode, True)
                and (aging == 2000 or (not d["lock"] and not d["current"]))]
        dist = lambda d: (d["lat"] - latlng(o["fromLatLng"])[0]) ** 2 + (d["lng"] - latlng(o["fromLatLng"])[1]) ** 2
        free.sort(key=dist)
        targets = free if aging == 2000 else free[:1]
    sent = []
    for d in targets:
        if aging == 1000:
            d["lock"] = oid
            d["offered"] = oid
        o["offeredTo"].append(d["id"])
        if push(d, mtype, order_content(o)):
            sent.append(d["id"])
    return {"orderId": oid, "taskId": o["taskId"], "offeredTo": o["offeredTo"], "published": sent}


def my_order(d, oid, statuses=None):
    o = S["orders"].get(s(oid))
    if o is None or o["driverId"] != d["id"]:
        raise Err("7001", "订单未派给该司机", flag=False)
    if statuses and o["status"] not in statuses:
        raise Err("7002", "订单状态不允许此操作", flag=False)
    return o


def assign(d, o, status):
    o.update(driverId=d["id"], driverName=d["user"]["familyName"] + d["user"]["givenName"],
             driverMobile=d["mobile"], plateNumber=(d["vehicle"] or {}).get("vehicleNo", ""), status=status)


def free_driver(d, oid):
    if d["current"] == oid:
        d["current"] = None
    if d["lock"] == oid:
        d["lock"] = None


def trip_done(o):
    t = now()
    o["endTime"] = t
    km = round(distance_km(o) * 1.3, 2)
    minutes = max(0, (t - (o["passengerIntoCarTime"] or t)) // 60)
    o["mileage"] = km
    o["startingFee"] = 10.0
    o["mileageFee"] = round(max(0.0, km - 3) * 2.0, 2)
    o["periodTimeFee"] = round(minutes * 0.5, 2)
    o["longPeriodFee"] = round(max(0.0, km - 15) * 1.0, 2)
    o["tripFee"] = round(o["startingFee"] + o["mileageFee"] + o["periodTimeFee"] + o["longPeriodFee"], 2)
    o["totalMoney"] = o["tripFee"]
    o["status"] = 3000


def credit(d, amount, label, kind="fare"):
    d["balance"][10] = round(d["balance"][10] + amount, 2)
    d["ledger"].append({"time": now(), "direction": "2", "amount": amount, "label": label, "kind": kind})


def order_list_bean(o):
    keys = ("id", "driverId", "agingType", "status", "usedCarTime", "estimatedTime", "fromLatLng", "toLatLng",
            "departurePlace", "destination", "fromDistrictRoad", "toDistrictRoad", "departureAcode",
            "businessType", "carType", "totalMoney", "passengerMobile", "createdOrderTime", "startTime")
    return {k: o[k] for k in keys}


def doing_order(o):
    return {k: v for k, v in o.items() if k not in ("offeredTo", "taskId", "isCodeDispatch")}


def paged(items, b, size=10):
    page, size = max(1, to_int(b.get("page"), 1)), max(1, to_int(b.get("pageSize"), size))
    chunk = items[(page - 1) * size: page * size]
    return {"isMore": 1 if len(items) > page * size else 0, "list": chunk}


# ---------------------------------------------------------------- airport / train

def flight_settle(fo):
    d = S["drivers"].get(fo["driverId"])
    if d and fo["status"] >= 3000 and fo["payStatus"] == 2000 and not fo.get("settled"):
        fo["settled"] = True
        credit(d, fo["driverFee"], "接送机收入")


def flight_pay(fo):
    if fo["payStatus"] != 2000:
        fo.update(payStatus=2000, payType=fo["payType"] or "wechat_NATIVE", payTime=fmt_time(now()))
    flight_settle(fo)
    trip = S["trips"][fo["tripId"]]
    if all(S["flight_orders"][i]["payStatus"] == 2000 for i in trip["orderIds"].split(",")):
        trip["payStatus"] = 2000


def trip_view(t):
    r = dict(t)
    r["orders"] = [S["flight_orders"][i] for i in t["orderIds"].split(",")]
    return r


def my_trip(d, tid):
    t = S["trips"].get(s(tid))
    if t is None or t["driverId"] != d["id"]:
        raise Err("7001", "行程未派给该司机")
    return t


def flight_step(d, b, frm, to):
    t = my_trip(d, b.get("tripId"))
    ids = [s(b["orderId"])] if b.get("orderId") else t["orderIds"].split(",")
    for i in ids:
        fo = S["flight_orders"].get(i)
        if fo is None or fo["tripId"] != t["id"]:
            raise Err("7002", "订单不属于该行程")
        if fo["status"] in frm:
            fo["status"] = to
            fo["driverStatus"] = str(to)
            if to == 2020:
                fo.update(setOutTime=fmt_time(now()), setOutLatitude=s(b.get("currentLat")),
                          setOutLongitude=s(b.get("currentLng")))
            elif to == 2030:
                fo["driverArrivedTime"] = str(now())
            elif to == 3000:
                fo["endTime"] = str(now())
                flight_settle(fo)
    if all(S["flight_orders"][i]["status"] >= 3000 for i in t["orderIds"].split(",")):
        t["status"] = 3000
    elif to < 3000:
        t["status"] = max(t["status"], to)
    t["updatedAt"] = now()


# ---------------------------------------------------------------- images (QR code PNG)

def png(text):
    return base64.b64encode(subprocess.run(["qrencode", "-o", "-", "-t", "PNG", "-s", "6", text],
                                           stdout=subprocess.PIPE, check=True).stdout).decode()


# ---------------------------------------------------------------- app endpoints

API = {}
OPEN = set()


def route(path, open_=False):
    def deco(f):
        API[path] = f
        if open_:
            OPEN.add(path)
        return f
    return deco


OK = {"code": "0000", "ret": 200, "message": "成功", "flag": True}


@route("/msg/sms/sendcode", True)
def sms_send(d, b, h):
    mobile = s(b.get("mobile")).replace(" ", "")
    if len(mobile) != 11 or not mobile.isdigit():
        raise Err("1001", "手机号格式不正确", flag=False)
    code = "%06d" % random.randint(0, 999999)
    S["sms"][mobile] = {"code": code, "expires": now() + 300}
    print("SMS code for %s: %s" % (mobile, code), flush=True)
    return dict(OK)


@route("/user/driver/login", True)
def login(d, b, h):
    mobile, code = s(b.get("mobile")).replace(" ", ""), s(b.get("code"))
    sent = S["sms"].get(mobile)
    if not sent or sent["code"] != code or sent["expires"] < now():
        raise Err("1002", "验证码错误或已过期")
    del S["sms"][mobile]
    did = S["by_mobile"].get(mobile)
    d = S["drivers"][did] if did else new_driver(mobile)
    if d["blocked"]:
        raise Err("9110", "账号已被禁用")
    token = uuid.uuid4().hex
    S["tokens"][token] = d["id"]
    d["user"]["token"] = token
    return driver_view(d, h)


@route("/user/driver/info")
def info(d, b, h):
    return driver_view(d, h)


@route("/user/driver/joinin")
def joinin(d, b, h):
    u, dr = d["user"], d["driver"]
    joinin_check(b)
    for k in ("familyName", "givenName", "idNo", "nation", "idFront"):
        if k in b:
            u[k] = s(b[k])
    u["userName"] = u["familyName"] + u["givenName"] or d["mobile"]
    u["gender"] = to_int(b.get("gender"), u["gender"])
    for k in ("licenseFront", "driverLicenseOff", "driverLicenseOn", "getdriverLicenseDate", "driverType",
              "networkPhoto", "certificeNo", "networkCarProofOff", "networkCarProofOn", "networkCarissueDate",
              "getNetworkCarproofDate"):
        if k in b:
            dr[k] = s(b[k])
    dr["addressCode"] = s(b.get("address")) or dr["addressCode"]
    dr["operationModel"] = to_int(b.get("operationModel"), 2)
    dr["hasNetworkLicense"] = to_int(b.get("hasNetworkLicense"))
    if dr["operationModel"] == 2:
        d["vehicle"] = new_vehicle(b, d["vehicle"])
    u["verifyStatus"] = 2000
    dr["verifyRemark"] = ""
    return dict(OK)


@route("/user/driver/selfQuit")
def self_quit(d, b, h):
    for t in [t for t, i in S["tokens"].items() if i == d["id"]]:
        del S["tokens"][t]
    if S["by_mobile"].get(d["mobile"]) == d["id"]:
        del S["by_mobile"][d["mobile"]]
    d.update(online=False, quit=True)
    return dict(OK)


@route("/user/getOptions")
def options(d, b, h):
    opts = {"gender": [("1", "男"), ("2", "女"), ("9", "保密")],
            "driverType": [("A1", "大型客车"), ("A2", "牵引车"), ("A3", "城市公交车"), ("B1", "中型客车"), ("B2", "大型货车"),
                           ("C1", "小型汽车"), ("C2", "小型自动挡汽车")],
            "fuelType": [("1", "汽油"), ("2", "柴油"), ("3", "纯电动"), ("4", "混合动力"), ("5", "天然气")]}
    r = dict(OK)
    for item in s(b.get("items")).split(","):
        if item in opts:
            r[item] = [{"value": v, "label": t, "desc": t, "name": t} for v, t in opts[item]]
    return r


@route("/user/qiniu/token")
def qiniu_token(d, b, h):
    policy = base64.urlsafe_b64encode(json.dumps({"scope": "driver", "deadline": now() + 3600}).encode()).decode()
    sign = base64.urlsafe_b64encode(hashlib.sha1(policy.encode()).digest()).decode()
    return {"token": "stub:%s:%s" % (sign, policy)}


@route("/user/driver/changeVehicleInfo")
def change_info(d, b, h):
    c = d["change"]
    if c is None:
        return None
    r = dict(c)
    for k in ("driveLicenseFront", "driveLicenseBack"):
        r[k] = url_of(h, r.get(k))
    return r


@route("/user/driver/changeVehicle")
def change_vehicle(d, b, h):
    c = {k: s(b.get(k)) for k in ("driveLicenseFront", "driveLicenseBack", "vehicleNo", "brand", "series",
                                   "certifyDateA", "seats", "fuelType", "vehicleColor")}
    c.update(userId=d["id"], verifyStatus=2000, verifyRemark="", verifyTime="", updateTime=fmt_time(now()),
             address=d["driver"]["addressCode"])
    d["change"] = c
    return dict(OK)


@route("/activity/hxz/promoteStatus")
def hxz(d, b, h):
    return {"status": S["promote_status"]}


@route("/user/codeOrder/get")
def scan_code(d, b, h):
    return {"flag": 1, "image": png("driver:" + d["id"])}


@route("/user/face/getCheckFaceSettings")
def face_settings(d, b, h):
    return json.loads(json.dumps(S["face"]))


@route("/user/face/checkFace")
def check_face(d, b, h):
    at = S["face"]["authTimes"]
    if d["faceBlockUntil"] > now():
        raise Err("9600", "人脸识别次数过多，请%d分钟后再试" % at["waitMin"])
    key = unquote(s(b.get("image")).split("/qiniu/", 1)[-1])
    if key and key in S["uploads"] and not S.get("faceReject"):
        d["faceFails"] = 0
        return {"flag": 1}
    d["faceFails"] += 1
    if d["faceFails"] >= at["failNums"]:
        d["faceFails"] = 0
        d["faceBlockUntil"] = now() + at["waitMin"] * 60
        raise Err("9600", "人脸识别次数过多，请%d分钟后再试" % at["waitMin"])
    return {"flag": 0}


@route("/user/face/getCheckRandomFlag")
def random_flag(d, b, h):
    return {"flag": S["face"]["settings"]["randFlag"]}


@route("/dispatch/work_start")
def work_start(d, b, h):
    if d["user"]["verifyStatus"] != 8000 or not (d["vehicle"] or {}).get("carType"):
        raise Err("5001", "未通过审核或未绑定车辆，不能接单")
    d["modes"] = {k: bool(b.get(k)) for k in ("isRealMode", "isSubMode", "isFlightMode", "isTrainMode")}
    if b.get("lat") not in (None, ""):
        d["lat"], d["lng"] = to_float(b.get("lat")), to_float(b.get("lng"))
    d["acode"] = s(b.get("driverAcode")) or d["acode"]
    if not d["online"]:
        d["online"], d["workSince"] = True, now()
    return {"message": "已开始听单"}


def go_offline(d):
    if d["online"]:
        d["workSeconds"].append((d["workSince"], now()))
    d["online"] = False


@route("/dispatch/work_stop")
def work_stop(d, b, h):
    go_offline(d)
    return {"message": "已停止听单"}


@route("/dispatch/clear_driver_dispatch_lock")
def clear_lock(d, b, h):
    d["lock"] = None
    return dict(OK)


def accept(d, b, aging, to):
    o = S["orders"].get(s(b.get("orderId")))
    if o is None or o["agingType"] != aging or o["status"] != 2000:
        raise Err("7003", "订单已被抢或已取消", isSuccess=0)
    if aging == 1000 and d["id"] not in o["offeredTo"] and s(b.get("isCode")).lower() != "true":
        raise Err("7001", "订单未派给该司机", isSuccess=0)
    assign(d, o, to)
    if aging == 1000:
        d["current"] = o["id"]
        d["lock"] = o["id"]
    return {"isSuccess": 1, "serviceId": o["serviceId"], "terminalId": o["terminalId"], "trackId": o["trackId"]}


@route("/dispatch/order_accept")
def order_accept(d, b, h):
    return accept(d, b, 1000, 2020)


@route("/dispatch/sub_order_accept")
def sub_order_accept(d, b, h):
    return accept(d, b, 2000, 2011)


@route("/dispatch/sub_order_work")
def sub_order_work(d, b, h):
    o = my_order(d, b.get("orderId"), (2011,))
    if d["current"] and d["current"] != o["id"]:
        raise Err("7004", "当前有进行中的订单")
    d["current"] = d["lock"] = o["id"]
    return dict(OK)


@route("/order/setOut")
def set_out(d, b, h):
    o = my_order(d, b.get("orderId"), (2011,))
    o["status"], o["startTime"] = 2020, now()
    d["current"] = o["id"]
    return dict(OK)


@route("/order/dispatch")
def order_dispatch(d, b, h):
    oid = s(b.get("orderId")) or d["offered"] or d["current"]
    o = S["orders"].get(oid or "")
    if o is None or o["status"] in (9000, 9010) or o["status"] >= 3000:
        raise Err("7005", "没有可指派的订单", flag=False)
    if o["driverId"] and o["driverId"] != d["id"]:
        raise Err("7003", "订单已指派给其他司机", flag=False)
    assign(d, o, 2020 if o["status"] in (2000, 2011) else o["status"])
    d["current"] = d["lock"] = o["id"]
    return dict(OK)


@route("/order/waitingForPassenger")
def waiting(d, b, h):
    o = my_order(d, b.get("orderId"), (2020, 2030))
    if o["status"] == 2020:
        o["status"], o["driverArrivedTime"] = 2030, now()
    return dict(OK)


@route("/order/received")
def received(d, b, h):
    o = my_order(d, b.get("orderId"), (2030,))
    if s(b.get("mobileFourLast")) != o["passengerMobile"][-4:]:
        raise Err("7006", "手机尾号不正确", flag=False)
    t = now()
    o["waitingTime"] = t - (o["driverArrivedTime"] or t)
    o["status"], o["passengerIntoCarTime"] = 2040, t
    return dict(OK)


@route("/order/done")
def done(d, b, h):
    trip_done(my_order(d, b.get("orderId"), (2040,)))
    return dict(OK)


@route("/order/getGoingOrder")
def going_order(d, b, h):
    o = S["orders"].get(d["current"] or "")
    if o is None or not (2020 <= o["status"] <= 3000) or o["feeConfirmTime"]:
        o = None
    v = d["vehicle"] or {}
    return {"order": doing_order(o) if o else None,
            "vehicle": {"id": d["id"], "userId": d["id"], "brand": s(v.get("brand")), "model": s(v.get("series")),
                        "plateColor": s(v.get("plateColor")), "plateImg": s(v.get("plateImg")), "seats": s(v.get("seats")),
                        "vehicleColor": s(v.get("vehicleColor")), "vehicleNo": s(v.get("vehicleNo")),
                        "vehicleType": s(v.get("carType"))}}


@route("/dispatch/get_order_track")
def order_track(d, b, h):
    o = my_order(d, b.get("orderId"))
    c = order_content(o)
    keys = ("orderId", "serviceId", "terminalId", "trackId", "businessType", "carType", "depAre", "depLon",
            "depLat", "desAre", "desLon", "desLat", "departureAcode", "passengerId", "passengerNickName",
            "passengerPhone", "createdOrderTime", "orderSource", "passengerTopic")
    return dict({k: c[k] for k in keys})


@route("/order/confirmPrice")
def confirm_price(d, b, h):
    o = my_order(d, b.get("orderId"), (3000,))
    if o["feeConfirmTime"]:
        raise Err("7007", "费用已确认", flag=False)
    for k in ("parkingFee", "roadBridgeFee", "otherFee"):
        o[k] = to_float(b.get(k))
    for k in ("startingPeriodMilesTimePrice", "normalPeriodMilesTimePrice", "longPeriodMilesTimePrice"):
        o[k] = s(b.get(k))
    o["totalMoney"] = round(o["tripFee"] + o["parkingFee"] + o["roadBridgeFee"] + o["otherFee"], 2)
    o["feeConfirmTime"] = now()
    return dict(OK)


@route("/dispatch/order_finish")
def order_finish(d, b, h):
    free_driver(d, s(b.get("orderId")))
    if to_int(b.get("driverWorkStatus")) == 2:
        go_offline(d)
    return {"message": "成功"}


@route("/order/cancel")
def cancel(d, b, h):
    o = my_order(d, b.get("orderId"))
    if o["status"] >= 2040:
        raise Err("7008", "行程已开始，不能取消", flag=False)
    o.update(status=9000, cancelType=to_int(b.get("cancelType")), cancelRole=to_int(b.get("cancelRole"), 2000),
             cancelReason=s(b.get("cancelReason")), cancelTime=now())
    free_driver(d, o["id"])
    return dict(OK)


@route("/order/queryList")
def query_list(d, b, h):
    st, aging, month = to_int(b.get("status")), to_int(b.get("agingType")), s(b.get("createMonth"))
    items = [o for o in S["orders"].values() if o["driverId"] == d["id"]
             and (not st or o["status"] == st or (st == 4000 and o["status"] == 3010))
             and (not aging or o["agingType"] == aging)
             and (not month or fmt_time(o["createdOrderTime"], "%Y-%m") == month)]
    if s(b.get("orderBy")) == "used_car_time":
        items.sort(key=lambda o: o["usedCarTime"], reverse=not b.get("asc"))
    else:
        items.sort(key=lambda o: o["createdOrderTime"], reverse=not b.get("asc"))
    r = paged([order_list_bean(o) for o in items], b)
    return r


@route("/order/getDetail")
def order_detail(d, b, h):
    o = my_order(d, b.get("orderId"))
    base = {k: o[k] for k in ("id", "status", "agingType", "carTypeDesc", "departurePlace", "destination",
                               "passengerMobile", "drlNums", "totalMoney", "tripFee", "startingFee", "mileageFee",
                               "periodTimeFee", "longPeriodFee", "waitingTimeFee", "parkingFee", "roadBridgeFee",
                               "otherFee", "refundMoney", "compensationMoney", "cancelFee")}
    base.update(fixedFeeType=0, fixedMoney=0.0)
    return {"baseOrder": base,
            "estimatePriceDetails": {"prices": {"startPrice": o["startingFee"], "distancePrice": o["longPeriodFee"],
                                                "mileagePrice": o["mileageFee"], "timePrice": o["periodTimeFee"]}},
            "timePriceDetails": [], "mileagePriceDetails": []}


@route("/realPrice/get_order_price_detail")
def price_detail(d, b, h):
    o = my_order(d, b.get("orderId"))
    return {"orderId": o["id"], "cityAcode": o["city"], "businessType": o["businessType"], "carType": o["carType"],
            "usedCarTime": o["usedCarTime"],
            "finishPrice": {"waitPrice": o["waitingTimeFee"], "startPrice": o["startingFee"],
                            "mileagePrice": o["mileageFee"], "timePrice": o["periodTimeFee"],
                            "distancePrice": o["longPeriodFee"], "allPrice": o["totalMoney"]}}


@route("/order/quantity")
def quantity(d, b, h):
    mine = [o for o in S["orders"].values() if o["driverId"] == d["id"]]

    def n(name, status, test=None):
        return name, {"counts": sum(1 for o in mine if (test(o) if test else o["status"] == status)), "status": status}
    return dict([n("init_order", 2000), n("reserved_order", 2011), n("pick_up_passenger", 2020),
                 n("waiting_to_board", 2030), n("intrip_order", 2040),
                 n("confirm_price_order", 3000, lambda o: o["status"] == 3000 and not o["feeConfirmTime"]),
                 n("waiting_for_response", 3000, lambda o: o["status"] == 3000 and o["feeConfirmTime"]),
                 n("done_order", 4000, lambda o: o["status"] in (3010, 4000)), n("over_order", 9010),
                 n("cancel_order", 9000)])


@route("/order/getHomeData")
def home_data(d, b, h):
    today = time.mktime(time.localtime()[:3] + (0, 0, 0, 0, 0, -1))
    spans = d["workSeconds"] + ([(d["workSince"], now())] if d["online"] else [])

    def agg(since):
        done_ = [o for o in S["orders"].values() if o["driverId"] == d["id"] and o["status"] in (3000, 3010, 4000)
                 and o["endTime"] >= since]
        return {"orderNums": len(done_), "revenue": round(sum(o["totalMoney"] for o in done_), 2),
                "workingTimes": float(sum(e - max(a, since) for a, e in spans if e > since))}
    return {"today": agg(today), "all": agg(0)}


@route("/activity/driver/list")
def activities(d, b, h):
    return S["activities"]


@route("/micro_map/get_city_geofence")
def geofence(d, b, h):
    return {"list": S["geofences"]}


@route("/msg/mqtt_content")
def mqtt_content(d, b, h):
    d["clientId"] = "driver_%s_%s" % (d["id"], uuid.uuid4().hex[:8])
    return {"content": {"clientId": d["clientId"], "userName": "driver_" + d["id"], "passWord": uuid.uuid4().hex}}


# airport / train

def claim_trip(d, t):
    name = d["user"]["familyName"] + d["user"]["givenName"]
    t.update(driverId=d["id"], driverName=name, driverPhone=d["mobile"], status=2011, updatedAt=now())
    for i in t["orderIds"].split(","):
        S["flight_orders"][i].update(driverId=d["id"], driverName=name, driverPhone=d["mobile"], status=2011,
                                     dispatchTime=now())


@route("/order/flight/getTripLst")
def flight_history(d, b, h):
    st, cl, month = to_int(b.get("status")), to_int(b.get("classify")), s(b.get("createMonth"))
    items = [trip_view(t) for t in sorted(S["trips"].values(), key=lambda t: -t["createdAt"])
             if t["driverId"] == d["id"] and (t["status"] == st if st else t["status"] >= 3000)
             and (not cl or t["classify"] == cl) and (not month or fmt_time(t["createdAt"], "%Y-%m") == month)]
    return paged(items, b)


@route("/order/flight/getGoingTripList")
def flight_going(d, b, h):
    cl = to_int(b.get("classify"))
    items = [trip_view(t) for t in sorted(S["trips"].values(), key=lambda t: t["createdAt"])
             if t["driverId"] == d["id"] and t["status"] < 3000 and (not cl or t["classify"] == cl)]
    return paged(items, b)


@route("/order/flight/getTripDetail")
def flight_trip_detail(d, b, h):
    return {"trip": trip_view(my_trip(d, b.get("id")))}


@route("/order/flight/getDetail")
def flight_order_detail(d, b, h):
    fo = S["flight_orders"].get(s(b.get("id")))
    if fo is None or fo["driverId"] != d["id"]:
        raise Err("7001", "订单未派给该司机")
    t = S["trips"][fo["tripId"]]
    return {"order": dict(fo, airportLat=t["airportLat"], airportLng=t["airportLng"])}


@route("/order/flight/setOut")
def flight_set_out(d, b, h):
    flight_step(d, b, (2011,), 2020)
    return dict(OK)


@route("/order/flight/waitingForPassenger")
def flight_waiting(d, b, h):
    flight_step(d, b, (2020,), 2030)
    return dict(OK)


@route("/order/flight/done")
def flight_done(d, b, h):
    flight_step(d, b, (2011, 2020, 2030), 3000)
    return dict(OK)


@route("/transcation/user/payOrder")
def pay_order(d, b, h):
    oid, bc = s(b.get("orderId")), s(b.get("businessCode"))
    if oid not in S["flight_orders"] and oid not in S["orders"]:
        raise Err("7001", "订单不存在")
    S["payments"][(oid, bc)] = {"amount": to_float(b.get("tranAmt")), "payType": s(b.get("payType")), "paid": False}
    return {"codeUrl": "http://%s/admin/pay?orderId=%s&businessCode=%s" % (h, oid, bc)}


@route("/transcation/user/getPayStatus")
def pay_status(d, b, h):
    oid = s(b.get("orderId"))
    p = S["payments"].get((oid, s(b.get("businessCode"))))
    fo = S["flight_orders"].get(oid)
    paid = (p and p["paid"]) or (fo and fo["payStatus"] == 2000)
    if paid and fo:
        flight_pay(fo)
    return {"status": "00" if paid else "01"}


# wallet

@route("/finance/acct/getBalance")
def balance(d, b, h):
    return {"balance": d["balance"].get(to_int(b.get("accountType"), 10), 0.0)}


def bookings(d, direction, summaries=True):
    rows, month = [], None
    for e in sorted(d["ledger"], key=lambda e: -e["time"]):
        if direction and e["direction"] != direction:
            continue
        m = fmt_time(e["time"], "%Y-%m")
        if m != month and summaries:
            month = m
            same = [x for x in d["ledger"] if fmt_time(x["time"], "%Y-%m") == m
                    and (not direction or x["direction"] == direction)]
            rows.append({"dataType": 2, "bookingTime": m, "transactionType": "", "debitCreditDirection": "3",
                         "debitAmount": round(sum(x["amount"] for x in same if x["direction"] == "1"), 2),
                         "creditAmount": round(sum(x["amount"] for x in same if x["direction"] == "2"), 2)})
        rows.append({"dataType": 1, "bookingTime": fmt_time(e["time"]), "transactionType": e["label"],
                     "debitCreditDirection": e["direction"],
                     "debitAmount": e["amount"] if e["direction"] == "1" else 0.0,
                     "creditAmount": e["amount"] if e["direction"] == "2" else 0.0})
    return rows


@route("/finance/user/getMyBookingList")
def booking_list(d, b, h):
    return paged(bookings(d, s(b.get("direction"))), b)


@route("/finance/user/getMyIncomeBookingList")
def income_booking_list(d, b, h):
    return paged(bookings(d, "2", False), b)


@route("/finance/user/getIncomeData")
def income_data(d, b, h):
    day = time.strptime(s(b.get("incomeDate")) or fmt_time(now(), "%Y-%m-%d"), "%Y-%m-%d")
    start = time.mktime(day[:3] + (0, 0, 0, 0, 0, -1))
    kind = s(b.get("dateType")) or "day"
    if kind == "week":
        start -= day.tm_wday * 86400
        end = start + 7 * 86400
    elif kind == "month":
        start = time.mktime((day.tm_year, day.tm_mon, 1, 0, 0, 0, 0, 0, -1))
        end = start + calendar.monthrange(day.tm_year, day.tm_mon)[1] * 86400
    else:
        end = start + 86400
    inc = [e for e in d["ledger"] if e["direction"] == "2" and start <= e["time"] < end]
    part = {k: round(sum(e["amount"] for e in inc if e["kind"] == k), 2) for k in ("fare", "reward", "other")}
    total = round(sum(part.values()), 2)
    return dict(part, totalRevenue=total, revenue=total)


@route("/transcation/bank/getAll")
def banks(d, b, h):
    return S["banks"]


@route("/transcation/withdraw/createCard")
def create_card(d, b, h):
    if not s(b.get("accountNo")) or not s(b.get("accountName")):
        raise Err("6001", "请填写完整的银行卡信息")
    d["card"] = {k: s(b.get(k)) for k in ("accountName", "accountNo", "crpIdNo", "bankName", "bankLineName",
                                           "registerMobile")}
    d["card"]["id"] = new_id()
    return {"id": d["card"]["id"]}


@route("/transcation/withdraw/getUserCard")
def user_card(d, b, h):
    return {"info": d["card"] or {"id": ""}}


@route("/transcation/withdraw/userWithdrawl")
def withdraw(d, b, h):
    amt = round(to_float(b.get("tranAmt")), 2)
    if not d["card"]:
        raise Err("6002", "请先绑定银行卡", flag=False)
    if amt <= 0 or amt > d["balance"][10]:
        raise Err("6003", "可提现余额不足", flag=False)
    d["balance"][10] = round(d["balance"][10] - amt, 2)
    d["balance"][30] = round(d["balance"][30] + amt, 2)
    d["ledger"].append({"time": now(), "direction": "1", "amount": amt, "label": "提现", "kind": "withdraw"})
    return dict(OK)


# city bus

def bus_trip_view(t):
    return {k: v for k, v in t.items() if k not in ("orderIds", "driverId")}


def my_bus_trip(d, tid):
    t = S["bus_trips"].get(s(tid))
    if t is None or t["driverId"] != d["id"]:
        raise Err("7001", "班次未派给该司机")
    return t


def day_of(ts):
    return fmt_time(to_int(ts), "%Y-%m-%d")


@route("/order/intercity/tripList")
def bus_trips(d, b, h):
    sts = b.get("status")
    sts = [to_int(x) for x in (sts if isinstance(sts, list) else [sts] if sts not in (None, "") else [])]
    items = [t for t in sorted(S["bus_trips"].values(), key=lambda t: t["pickTime"]) if t["driverId"] == d["id"]
             and (not b.get("workDate") or day_of(t["pickTime"]) == day_of(b["workDate"]))
             and (not b.get("workDateStart") or t["pickTime"] >= to_int(b["workDateStart"]))
             and (not b.get("workDateEnd") or t["pickTime"] <= to_int(b["workDateEnd"]))
             and (not sts or t["status"] in sts)]
    return paged([bus_trip_view(t) for t in items], b)


@route("/order/intercity/orderList")
def bus_orders(d, b, h):
    tid = s(b.get("tripIdEq") or b.get("tripId"))
    if tid:
        trips = [my_bus_trip(d, tid)]
    else:
        trips = [t for t in S["bus_trips"].values() if t["driverId"] == d["id"]
                 and (not b.get("rosterId") or t["rosterId"] == s(b["rosterId"]))
                 and (not b.get("workDateStart") or day_of(t["pickTime"]) == day_of(b["workDateStart"]))]
    items = [S["bus_orders"][i] for t in trips for i in t["orderIds"]]
    return paged([{k: v for k, v in o.items() if k != "tripId"} for o in items], b)


@route("/user/wechat/miniCode")
def mini_code(d, b, h):
    return {"image": png("trip:" + s(b.get("tripId")))}


@route("/order/intercity/tripInfo")
def bus_trip_info(d, b, h):
    return dict(bus_trip_view(my_bus_trip(d, b.get("tripId"))))


@route("/order/intercity/tripStart")
def bus_trip_start(d, b, h):
    t = my_bus_trip(d, b.get("tripId"))
    t["status"] = 2000
    for i in t["orderIds"]:
        if S["bus_orders"][i]["status"] == 2030:
            S["bus_orders"][i]["status"] = 2040
    return dict(OK)


def bus_order_step(d, b, to):
    for oid in s(b.get("orderId")).split(","):
        o = S["bus_orders"].get(oid.strip())
        if o is None or S["bus_trips"][o["tripId"]]["driverId"] != d["id"]:
            raise Err("7001", "订单未派给该司机")
        o["status"] = to
    return dict(OK)


@route("/order/intercity/pickup")
def bus_pickup(d, b, h):
    return bus_order_step(d, b, 2030)


@route("/order/intercity/orderDone")
def bus_order_done(d, b, h):
    return bus_order_step(d, b, 4000)


@route("/order/intercity/tripDone")
def bus_trip_done(d, b, h):
    t = my_bus_trip(d, b.get("tripId"))
    t["status"] = 3000
    return dict(OK)


# ---------------------------------------------------------------- j12: income by week and month
# IncomeModel sends incomeDate as "yyyy-W" (Calendar.WEEK_OF_YEAR, weeks from Sunday, week 1 holds 1 January)
# for dateType week and as "yyyy-MM" for month; both are turned into a day of that week or month.

_income_by_day = API["/finance/user/getIncomeData"]


@route("/finance/user/getIncomeData")
def income_data_j12(d, b, h):
    parts = s(b.get("incomeDate")).split("-")
    if len(parts) == 2 and s(b.get("dateType")) == "week":
        jan1 = time.mktime((to_int(parts[0]), 1, 1, 0, 0, 0, 0, 0, -1))
        start = jan1 + ((to_int(parts[1]) - 1) * 7 - (time.localtime(jan1).tm_wday + 1) % 7) * 86400
        inc = [e for e in d["ledger"] if e["direction"] == "2" and start <= e["time"] < start + 7 * 86400]
        part = {k: round(sum(e["amount"] for e in inc if e["kind"] == k), 2) for k in ("fare", "reward", "other")}
        total = round(sum(part.values()), 2)
        return dict(part, totalRevenue=total, revenue=total)
    if len(parts) == 2:
        b = dict(b, incomeDate=s(b.get("incomeDate")) + "-01")
    return _income_by_day(d, b, h)


# ---------------------------------------------------------------- admin (back office / passenger side)

ADMIN = {}


def admin(path):
    def deco(f):
        ADMIN["/admin/" + path] = f
        return f
    return deco


# ---- j7: joinin refuses a form with a required field left empty; the back office can make face checks fail
JOININ_REQUIRED = (("familyName", "填写姓"), ("givenName", "填写名"), ("idNo", "填写身份证号"),
                   ("idFront", "上传身份证照片"), ("driverType", "选择准驾车型"), ("licenseFront", "上传驾驶证照片"))
JOININ_REQUIRED_CAR = (("vehicleNo", "填写车牌号"), ("driveLicenseFront", "上传行驶证照片"))


def joinin_check(b):
    need = JOININ_REQUIRED + (JOININ_REQUIRED_CAR if to_int(b.get("operationModel"), 2) == 2 else ())
    for k, label in need:
        if not s(b.get(k)).strip():
            raise Err("1003", "请%s" % label, flag=False)


@admin("face_reject")
def a_face_reject(b, h):
    S["faceReject"] = to_int(b.get("on"), 1)
    return {"faceReject": S["faceReject"]}


# ---- j8: the back office publishes a driver reward activity (home banner, /activity/driver/list)
@admin("activity")
def a_activity(b, h):
    a = {"activityId": s(b.get("activityId")) or new_id(), "showName": s(b.get("showName") or "冲单奖励"),
         "type": to_int(b.get("type"), 1), "startTime": s(b.get("startTime") or fmt_time(now())),
         "endTime": s(b.get("endTime") or fmt_time(now() + 7 * 86400)),
         "expectSettleAmount": to_float(b.get("expectSettleAmount"), 100.0),
         "detailUrl": s(b.get("detailUrl") or "http://%s/h5/activity" % h), "desc": s(b.get("desc") or "完成10单奖励"),
         "process": s(b.get("process") or "进度：0")}
    S["activities"].append(a)
    return a


@admin("reset")
def a_reset(b, h):
    reset()
    return {"seedMobile": SEED_MOBILE}


@admin("sms")
def a_sms(b, h):
    sent = S["sms"].get(s(b.get("mobile")))
    if not sent:
        raise Err("4004", "没有发给该手机号的验证码")
    return {"mobile": s(b.get("mobile")), "code": sent["code"]}


@admin("driver")
def a_driver(b, h):
    d = find_driver(b)
    r = driver_view(d, h)
    r.update({k: d[k] for k in ("online", "modes", "lat", "lng", "acode", "lock", "current", "clientId",
                                "card", "change")}, balance={"10": d["balance"][10], "30": d["balance"][30]})
    return r


@admin("face")
def a_face(b, h):
    for k in S["face"]["settings"]:
        if k in b:
            S["face"]["settings"][k] = to_int(b[k])
    return S["face"]


@admin("verify")
def a_verify(b, h):
    d = find_driver(b)
    st = to_int(b.get("status"), 8000)
    d["user"]["verifyStatus"] = st
    d["driver"]["verifyRemark"] = s(b.get("remark")) if st == 9000 else ""
    return {"driverId": d["id"], "verifyStatus": st}


@admin("vehicle")
def a_vehicle(b, h):
    d = find_driver(b)
    c = d["change"]
    if not c or c["verifyStatus"] != 2000:
        raise Err("4004", "没有待审核的换车申请")
    st = to_int(b.get("status"), 8000)
    c.update(verifyStatus=st, verifyRemark=s(b.get("remark")) if st == 9000 else "", verifyTime=fmt_time(now()))
    if st == 8000:
        d["vehicle"] = new_vehicle(c, d["vehicle"])
    return {"driverId": d["id"], "verifyStatus": st}


@admin("dispatch")
def a_dispatch(b, h):
    return create_order(b, "DispatchOrder")


@admin("exclusive")
def a_exclusive(b, h):
    return create_order(b, "ExclusiveOrder")


@admin("offer")
def a_offer(b, h):
    return create_order(b, "DispatchSubOrder")


def admin_order(b):
    o = S["orders"].get(s(b.get("orderId")))
    if o is None:
        raise Err("4004", "订单不存在")
    return o


@admin("pay")
def a_pay(b, h):
    oid = s(b.get("orderId"))
    for key, p in S["payments"].items():
        if key[0] == oid:
            p["paid"] = True
    if oid in S["flight_orders"]:
        flight_pay(S["flight_orders"][oid])
        return {"orderId": oid, "payStatus": 2000}
    o = admin_order(b)
    if o["status"] != 3000:
        raise Err("4005", "订单不在待支付状态")
    o.update(status=4000, payStatus=2000, payMoney=o["totalMoney"], payTime=now(), payType=1)
    d = S["drivers"].get(o["driverId"])
    if d:
        credit(d, o["totalMoney"], "订单收入")
    return {"orderId": oid, "status": 4000}


@admin("cancel")
def a_cancel(b, h):
    o = admin_order(b)
    if o["status"] >= 3000:
        raise Err("4005", "订单已结束")
    o.update(status=9000, cancelRole=1000, cancelReason=s(b.get("reason") or "乘客取消"), cancelTime=now())
    mtype = "AppointOrderCancel" if o["agingType"] == 2000 else "OrderCancel"
    for did in set([o["driverId"]] + o["offeredTo"]) - {""}:
        d = S["drivers"][did]
        free_driver(d, o["id"])
        if d["offered"] == o["id"]:
            d["offered"] = None
        push(d, mtype, {"orderId": o["id"], "status": 9000, "isCodeDispatch": o["isCodeDispatch"]})
    return {"orderId": o["id"], "status": 9000, "messageType": mtype}


@admin("finish")
def a_finish(b, h):
    o = admin_order(b)
    d = S["drivers"].get(o["driverId"])
    if d is None or o["status"] < 2040 or o["status"] >= 9000:
        raise Err("4005", "订单不在行程中")
    if o["status"] == 2040:
        trip_done(o)
    o["feeConfirmTime"] = o["feeConfirmTime"] or now()
    free_driver(d, o["id"])
    push(d, "OrderFinish", {"orderId": o["id"], "status": o["status"], "isCodeDispatch": o["isCodeDispatch"]})
    return {"orderId": o["id"], "status": o["status"]}


@admin("report")
def a_report(b, h):
    o = admin_order(b)
    o["drlNums"] += 1
    return {"orderId": o["id"], "drlNums": o["drlNums"]}


@admin("promote")
def a_promote(b, h):
    S["promote_status"] = s(b.get("status"))
    return {"status": S["promote_status"]}


@admin("black")
def a_black(b, h):
    d = find_driver(b)
    d["blocked"] = True
    d["user"]["baseStatus"] = 8000
    go_offline(d)
    for t in [t for t, i in S["tokens"].items() if i == d["id"]]:
        del S["tokens"][t]
    push(d, "SetBlack", {"orderId": "", "status": 0, "isCodeDispatch": "0"})
    return {"driverId": d["id"], "blocked": True}


def jlist(v):
    if isinstance(v, str):
        v = json.loads(v) if v.strip().startswith("[") else []
    return v or []


@admin("flight_trip")
def a_flight_trip(b, h):
    d = find_driver(b)
    tid, t0 = new_id(), now()
    typ, cl = to_int(b.get("type"), 1000), to_int(b.get("classify"), 1000)
    place = "首都国际机场T3" if cl == 1000 else "北京南站"
    alat, alng = s(b.get("airportLat") or "40.080111"), s(b.get("airportLng") or "116.584556")
    ftime = to_int(b.get("flightTime"), t0 + 7200)
    pax = jlist(b.get("passengers")) or [{}]
    ids = []
    for p in pax:
        oid = new_id()
        price = to_float(p.get("price"), 88.0)
        paid = to_int(p.get("payStatus"), 2000)
        S["flight_orders"][oid] = {
            "id": oid, "tripId": tid, "unionId": "", "type": typ, "classify": cl, "exclusive": to_int(b.get("exclusive"), 2000),
            "backTrip": 0, "postPaid": 1 if paid == 1000 else 0, "status": 2000, "payStatus": paid,
            "payType": "wechat_JSAPI" if paid == 2000 else "", "payTime": fmt_time(t0) if paid == 2000 else "",
            "price": price, "totalPrice": price, "payPrice": price if paid == 2000 else 0.0,
            "driverFee": round(price * 0.8, 2), "platformFee": 0, "driverId": "", "driverName": "", "driverPhone": "",
            "userId": "u" + oid, "userName": s(p.get("contactName") or "王先生"), "passengerId": "u" + oid,
            "contactName": s(p.get("contactName") or "王先生"), "contactMobile": s(p.get("contactMobile") or "13900005678"),
            "num": to_int(p.get("num"), 1), "flightNo": s(p.get("flightNo") or ("CA1234" if cl == 1000 else "G101")),
            "flightTime": ftime, "airport": place, "airportId": "1", "provId": 110000, "province": "北京市",
            "cityId": 110100, "city": "北京市", "distId": 110105, "district": "朝阳区",
            "detailAddress": s(p.get("detailAddress") or "望京SOHO"), "fullAddress": "北京市朝阳区" + s(p.get("detailAddress") or "望京SOHO"),
            "destLatitude": s(p.get("lat") or "39.996794"), "destLongitude": s(p.get("lng") or "116.480963"),
            "source": to_int(b.get("source"), 1000), "explain": "", "remark": s(p.get("remark")),
            "createdAt": t0, "updatedAt": t0, "dispatchTime": 0, "driverStatus": "", "endTime": "",
            "refundStatus": 0, "routeId": "1", "routeName": place + "专线"}
        ids.append(oid)
    first = S["flight_orders"][ids[0]]
    t = {"id": tid, "status": 2000, "type": typ, "classify": cl, "exclusive": first["exclusive"], "payStatus":
         2000 if all(S["flight_orders"][i]["payStatus"] == 2000 for i in ids) else 1000, "driverId": "",
         "driverName": "", "driverPhone": "", "flightTime": str(ftime), "orderIds": ",".join(ids),
         "peopleNums": sum(S["flight_orders"][i]["num"] for i in ids), "routeId": "1", "routeName": first["routeName"],
         "totalPrice": sum(S["flight_orders"][i]["totalPrice"] for i in ids), "createdAt": t0, "updatedAt": t0,
         "airport": place, "airportId": "1", "airportLat": alat, "airportLng": alng,
         "destLatitude": first["destLatitude"], "destLongitude": first["destLongitude"],
         "deptLatitude": alat if typ == 1000 else first["destLatitude"],
         "deptLongitude": alng if typ == 1000 else first["destLongitude"],
         "source": first["source"], "allowanceMoney": to_float(b.get("allowanceMoney"), 0.0),
         "driverFee": sum(S["flight_orders"][i]["driverFee"] for i in ids)}
    S["trips"][tid] = t
    claim_trip(d, t)
    return {"tripId": tid, "orderIds": ids, "status": t["status"]}


@admin("bus_trip")
def a_bus_trip(b, h):
    d = find_driver(b)
    tid, t0 = new_id(), now()
    pick = to_int(b.get("pickTime"), t0 + 3600)
    pax = jlist(b.get("passengers")) or [{"contactName": "李女士", "contactMobile": "13900002222"},
                                         {"contactName": "赵先生", "contactMobile": "13900003333", "num": 2}]
    ids = []
    for p in pax:
        oid = new_id()
        S["bus_orders"][oid] = {"orderId": oid, "tripId": tid, "contactName": s(p.get("contactName") or "乘客"),
                                "contactMobile": s(p.get("contactMobile") or "13900004444"), "num": to_int(p.get("num"), 1),
                                "depAddress": s(p.get("depAddress") or "北京西站"), "destAddress": s(p.get("destAddress") or "天津站"),
                                "depLat": s(p.get("depLat") or "39.894920"), "depLng": s(p.get("depLng") or "116.321700"),
                                "destLat": s(p.get("destLat") or "39.136390"), "destLng": s(p.get("destLng") or "117.210370"),
                                "status": 2000, "orderCate": to_int(p.get("orderCate"), 1000), "pickTime": pick}
        ids.append(oid)
    S["bus_trips"][tid] = {"tripId": tid, "rosterId": s(b.get("rosterId") or "r1"), "routeName": s(b.get("routeName") or "北京-天津"),
                           "fromCity": "北京市", "fromDistrict": "丰台区", "toCity": "天津市", "toDistrict": "和平区",
                           "pickTime": pick, "status": 1000, "totalPrice": to_float(b.get("totalPrice"), 60.0) * len(ids),
                           "driverFamilyName": d["user"]["familyName"], "seatNum": to_int(b.get("seatNum"), 6),
                           "driverId": d["id"], "orderIds": ids}
    for oid in ids:
        S["bus_orders"][oid].update(fromDistrict=S["bus_trips"][tid]["fromDistrict"], toDistrict=S["bus_trips"][tid]["toDistrict"])
    return {"tripId": tid, "orderIds": ids}


# ---------------------------------------------------------------- HTTP

def parse_body(raw, ctype):
    text = raw.decode("utf-8", "replace").strip()
    if not text:
        return {}
    if text[0] in "{[":
        v = json.loads(text)
        return v if isinstance(v, dict) else {"items": v}
    return {k: v[0] if len(v) == 1 else v for k, v in parse_qs(text, keep_blank_values=True).items()}


def parse_multipart(raw, ctype):
    boundary = ctype.split("boundary=", 1)[1].split(";")[0].strip().strip('"').encode()
    fields = {}
    for part in raw.split(b"--" + boundary):
        if b"\r\n\r\n" not in part:
            continue
        head, body = part.split(b"\r\n\r\n", 1)
        if body.endswith(b"\r\n"):
            body = body[:-2]
        disp = [l for l in head.decode("utf-8", "replace").split("\r\n") if l.lower().startswith("content-disposition")]
        if disp and 'name="' in disp[0]:
            fields[disp[0].split('name="', 1)[1].split('"', 1)[0]] = body
    return fields


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def reply(self, status, body, ctype="application/json; charset=utf-8", extra=()):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        for k, v in extra:
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(body)

    def envelope(self, code, message, data=None, **extra):
        if isinstance(data, dict) and "code" not in data:
            data = dict(data, code=code, ret=200, message=message)
        r = {"code": code, "ret": 200, "message": message, "data": data}
        r.update(extra)
        self.reply(200, json.dumps(r, ensure_ascii=False).encode())

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path.startswith("/qiniu/"):
            with LOCK:
                data = S["uploads"].get(unquote(url.path[len("/qiniu/"):]))
            if data is None:
                return self.reply(404, b"not found", "text/plain")
            return self.reply(200, data, mimetypes.guess_type(url.path)[0] or "application/octet-stream")
        if url.path.startswith("/admin/"):
            return self.handle_api(url, b"")
        self.reply(404, b"not found", "text/plain")

    def do_POST(self):
        url = urlsplit(self.path)
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if url.path == "/qiniu/upload":
            try:
                f = parse_multipart(raw, self.headers.get("Content-Type", ""))
                key = f.get("key", b"").decode() or "FILE_" + uuid.uuid4().hex
                data = f["file"]
            except (KeyError, IndexError):
                return self.reply(400, b'{"error":"file is required"}')
            with LOCK:
                S["uploads"][key] = data
            body = json.dumps({"key": key, "hash": hashlib.sha1(data).hexdigest()}).encode()
            return self.reply(200, body, extra=[("X-Reqid", uuid.uuid4().hex)])
        self.handle_api(url, raw)

    def handle_api(self, url, raw):
        host = self.headers.get("Host") or "localhost:%d" % PORT
        try:
            b = parse_body(raw, self.headers.get("Content-Type", ""))
        except ValueError:
            return self.envelope("1000", "请求格式错误")
        for k, v in parse_qs(url.query, keep_blank_values=True).items():
            b.setdefault(k, v[0])
        try:
            with LOCK:
                if url.path in ADMIN:
                    return self.envelope("0000", "成功", ADMIN[url.path](b, host))
                f = API.get(url.path)
                if f is None:
                    return self.envelope("404", "接口不存在: " + url.path)
                d = None
                if url.path not in OPEN:
                    did = S["tokens"].get(self.headers.get("AuthToken") or "")
                    d = S["drivers"].get(did or "")
                    if d is None:
                        raise Err(TOKEN_CODES[0], "登录已失效，请重新登录")
                data = f(d, b, host)
            self.envelope("0000", "成功", data)
        except Err as e:
            self.envelope(e.code, e.message, None, **e.extra)

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))


def main():
    global PORT
    if len(sys.argv) > 2 and sys.argv[1] == "--port":
        PORT = int(sys.argv[2])
    reset()
    signal.signal(signal.SIGTERM, lambda *a: (SUB.get("p") and SUB["p"].terminate(), os._exit(0)))
    threading.Thread(target=location_reader, daemon=True).start()
    threading.Thread(target=publisher, daemon=True).start()
    srv = ThreadingHTTPServer(("localhost", PORT), Handler)
    print("stub backend on http://localhost:%d/ (seed driver %s)" % (PORT, SEED_MOBILE), flush=True)
    srv.serve_forever()


if __name__ == "__main__":
    main()
